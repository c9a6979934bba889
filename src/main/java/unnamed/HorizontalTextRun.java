package unnamed;

/**
 * A line of a text paragraph in horizontal layout (ValueHolder.layout): an IndentedLine spread by
 * {@link IndentedLine#totalSpacing} px between chars to fill the column; the paragraph's first line is the
 * {@link IndentedLine#indented} one, {@link #paragraphEnd} marks its last. As Measurements: paragraph, first and last
 * char in the paragraph's source text.
 */
public final class HorizontalTextRun extends IndentedLine implements Measurements {
    public final int endOffset;
    public final boolean paragraphEnd;

    public HorizontalTextRun(int paragraphIndex, int startOffset, int endOffset, String text, float x, float top,
            float baselineY, float lineHeight, float textSize, float letterSpacing, boolean first, boolean last) {
        super(text, textSize, letterSpacing, first, paragraphIndex, startOffset, x, top, lineHeight, baselineY);
        this.endOffset = endOffset;
        this.paragraphEnd = last;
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
