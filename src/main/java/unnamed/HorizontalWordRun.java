package unnamed;

/**
 * A line of a title in horizontal layout (ValueHolder.layout): a PlainLine that LambdaTask case 8 draws with the body
 * paint; it also keeps the last char it shows ({@link #endOffset}). As Measurements: paragraph, first and last char.
 */
public final class HorizontalWordRun extends PlainLine implements Measurements {
    public final int endOffset;

    public HorizontalWordRun(int paragraphIndex, int startOffset, int endOffset, String text, float x, float top,
            float baselineY, float lineHeight, float textSize) {
        super(text, textSize, paragraphIndex, startOffset, x, top, lineHeight, baselineY);
        this.endOffset = endOffset;
    }

    @Override
    public int getWidth() {
        return paragraphIndex;
    }

    @Override
    public int getHeight() {
        return startOffset;
    }

    @Override
    public int getSpacing() {
        return endOffset;
    }
}
