package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page's drawWithContent in the page-curl mode (ChapterPageContent, mode ordinal 1): ReaderPageComposer.drawPageCurl
 * with the page's turn progress, the book curl on spreads (around the spine), the paper unless the viewport draws a
 * background image, the texture split at textureSpine, and soft shading on dark paper.
 */
public final class SlideEffect implements Function1<ContentDrawScope, Unit> {
    private final Action progress;
    private final boolean bookCurl;
    private final Float spineOffset;
    private final boolean backgroundDrawn;
    private final long paperColor;
    private final ParchmentBackgroundAssets texture;
    private final Float textureSpine;
    private final boolean softShade;

    public SlideEffect(Action progress, boolean bookCurl, Float spineOffset, boolean backgroundDrawn, long paperColor,
            ParchmentBackgroundAssets texture, Float textureSpine, boolean softShade) {
        this.progress = progress;
        this.bookCurl = bookCurl;
        this.spineOffset = spineOffset;
        this.backgroundDrawn = backgroundDrawn;
        this.paperColor = paperColor;
        this.texture = texture;
        this.textureSpine = textureSpine;
        this.softShade = softShade;
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        ReaderPageComposer.drawPageCurl(progress, bookCurl, spineOffset, backgroundDrawn, paperColor,
                (PaperTexture) texture, textureSpine, softShade, new DrawContext(scope));
        return Unit.INSTANCE;
    }
}
