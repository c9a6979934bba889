package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page's drawWithContent in the cover-slide mode (ChapterPageContent, ordinal 0): the paper (unless the viewport
 * draws a background image) and the page; as in ReaderPageComposer.drawPageCurl, a page a whole turn away is not drawn
 * and the page held underneath (progress below 0) only where the top page has slid off it (computeRevealRange), so
 * no page shows through another over a background image. The page underneath is dimmed, the dimming fading out as the
 * top page slides off it.
 */
public final class FadeEffect implements Function1<ContentDrawScope, Unit> {
    private final Action progress;
    private final boolean backgroundDrawn;
    private final long paperColor;
    private final ParchmentBackgroundAssets texture;
    private final Float textureSpine;

    public FadeEffect(Action progress, boolean backgroundDrawn, long paperColor, ParchmentBackgroundAssets texture,
            Float textureSpine) {
        this.progress = progress;
        this.backgroundDrawn = backgroundDrawn;
        this.paperColor = paperColor;
        this.texture = texture;
        this.textureSpine = textureSpine;
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        DrawContext paint = new DrawContext(scope);
        float value = ((Number) progress.invoke()).floatValue();
        if (Math.abs(value) >= 0.999F) {
            return Unit.INSTANCE;
        }
        Canvas canvas = paint.drawState.canvasHolder.canvas();
        RevealRange reveal = ReaderPageComposer.computeRevealRange(value, Float.intBitsToFloat((int) (paint.size() >> 32)));
        if (reveal != null) {
            canvas.save();
            CanvasClips.clipSpan(canvas, reveal.start, reveal.end, Float.intBitsToFloat((int) (paint.size() & 0xffffffffL)));
        }
        if (!backgroundDrawn) {
            ReaderPageComposer.drawPaperBackground(paint, paperColor, (PaperTexture) texture, textureSpine);
        }
        scope.drawContent();
        if (value < 0.0F) {
            PaintScope.drawRectColor(paint, ColorValue.withAlpha(0.18F * -value, 0xFF00000000000000L), 0L, 0L, 0.0F,
                    null, 126);
        }
        if (reveal != null) {
            canvas.restore();
        }
        return Unit.INSTANCE;
    }
}
