package unnamed;

/**
 * An illustration of AppHelper.parseChapter: the paragraph at index, the imageIndex-th image of
 * the chapter, its source URL (ChapterBlock.source) and its width/height ratio when known (finite
 * and above 0.05), else null.
 */
public class ImageParagraph extends ChapterBlock {
    public final int index;
    public final int imageIndex;
    public final Float ratio;

    public ImageParagraph(int index, int imageIndex, String source, Float ratio) {
        super("", source);
        this.index = index;
        this.imageIndex = imageIndex;
        this.ratio = ratio;
    }
}
