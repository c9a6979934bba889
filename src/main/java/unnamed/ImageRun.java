package unnamed;

/**
 * An illustration placed on a page (ValueHolder.layout): the image {@link #path} (number {@link #index} of the
 * chapter's images, paragraph {@link #paragraphIndex}) in the box ({@link #x}, {@link #y}, {@link #width},
 * {@link #height}) px, of aspect ratio {@link #ratio}; {@link #fullPage} when it stands on its page or across the
 * content width rather than inline in a column. LambdaTask case 8 leaves its place blank (SpacerLine); the image is
 * composed apart. As Measurements: paragraph, chars 0 to 0.
 */
public final class ImageRun extends SpacerLine implements Measurements {
    public final int paragraphIndex;
    public final int index;
    public final String path;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float ratio;
    public final boolean fullPage;

    public ImageRun(int paragraphIndex, int index, String path, float x, float y, float width, float height,
            float ratio, boolean fullPage) {
        this.paragraphIndex = paragraphIndex;
        this.index = index;
        this.path = path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.fullPage = fullPage;
    }

    @Override
    public int getWidth() {
        return paragraphIndex;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getSpacing() {
        return 0;
    }
}
