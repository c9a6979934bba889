package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page's drawWithContent in the modes that do not draw the turn (ChapterPageContent, ordinals 2 to 5): the paper
 * (unless the viewport draws a background image), then the page.
 */
public final class ShadowEffect implements Function1<ContentDrawScope, Unit> {
    private final boolean backgroundDrawn;
    private final long paperColor;
    private final ParchmentBackgroundAssets texture;
    private final Float textureSpine;

    public ShadowEffect(boolean backgroundDrawn, long paperColor, ParchmentBackgroundAssets texture, Float textureSpine) {
        this.backgroundDrawn = backgroundDrawn;
        this.paperColor = paperColor;
        this.texture = texture;
        this.textureSpine = textureSpine;
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        if (!backgroundDrawn) {
            ReaderPageComposer.drawPaperBackground(new PaintScope(scope), paperColor, (PaperTexture) texture,
                    textureSpine);
        }
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
