/*
 * Draws the paper under the reader viewport: each invoke wraps the DrawScope it receives in a
 * PaintScope and passes the style's paper color, the texture and the spine to
 * ReaderPageComposer.drawPaperBackground.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The viewport's drawBehind (ReaderPageComposer.renderReaderViewport): the paper under every page, split at the spine. */
public final class PaperBackgroundDrawer implements Action2 {
    private final PageStyle style;
    private final PaperTexture texture;
    private final Float spine;

    /**
     * kind is not stored; invoke reads only style, texture and spine.
     */
    public PaperBackgroundDrawer(PageStyle style, PaperTexture texture, Float spine, byte kind) {
        this.style = style;
        this.texture = texture;
        this.spine = spine;
    }

    @Override
    public Object invoke(Object scope) {
        ReaderPageComposer.drawPaperBackground(new PaintScope((DrawScope) scope), style.paperColor, texture, spine);
        return kotlin.Unit.INSTANCE;
    }
}
