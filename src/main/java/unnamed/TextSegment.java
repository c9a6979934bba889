package unnamed;

/** One line of a paragraph as ValueHolder.measureText cuts it: the text's chars [start, end), {@link #width} px wide. */
public final class TextSegment {
    public final float width;
    public final int start;
    public final int end;

    public TextSegment(float width, int start, int end) {
        this.width = width;
        this.start = start;
        this.end = end;
    }
}
