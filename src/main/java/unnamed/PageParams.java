package unnamed;

import java.io.File;

/**
 * The page style as ChapterPageContent reads it (its pageParams, the viewport's PageStyle): the paper color each page
 * draws under itself, whether turns shade softly (dark paper) and the background image (the viewport draws it, so a
 * page then draws no paper of its own). It is also the ReaderPalette an illustration is drawn on.
 */
public abstract class PageParams extends ReaderPalette {
    public final long backgroundColor;
    public final boolean animated;
    public final File backgroundImage;

    protected PageParams(long backgroundColor, boolean animated, File backgroundImage, long illustrationColor) {
        super(illustrationColor);
        this.backgroundColor = backgroundColor;
        this.animated = animated;
        this.backgroundImage = backgroundImage;
    }
}
