package unnamed;

/**
 * A vertical line of text (ValueHolder.layout's vertical mode): a VerticalLine whose glyphs run down from
 * {@link VerticalLine#baseY} every {@link VerticalLine#charStep} px around {@link VerticalLine#centerX}. A title's
 * line ({@link #isWord}, the VerticalLine's primary) is drawn larger and takes two line places. {@link #cell} counts the
 * line places used on the page before it. As Measurements: paragraph, first and last char in the source text.
 */
public final class TextRun extends VerticalLine implements Measurements {
    public final int endOffset;
    public final int cell;
    public final boolean isWord;

    public TextRun(int paragraphIndex, int startOffset, int endOffset, String text, int cell, float centerX,
            float baseY, float charStep, float textSize, boolean isWord) {
        super(text, textSize, startOffset, paragraphIndex, isWord, charStep, baseY, centerX);
        this.endOffset = endOffset;
        this.cell = cell;
        this.isWord = isWord;
    }

    @Override
    public int getWidth() {
        return paragraphIndex;
    }

    @Override
    public int getHeight() {
        return columnOffset;
    }

    @Override
    public int getSpacing() {
        return endOffset;
    }
}
