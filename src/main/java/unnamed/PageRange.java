package unnamed;

/**
 * The marks on the reader pages as ReaderPageComposer reads them: the block being read aloud (ttsChapter,
 * ttsBlock) and the focused block (focalChapter, focalBlock) with its character range focalStart..focalEnd; a
 * negative block marks nothing. Its objects are PageSelections (the same marks under LambdaTask case 8's names),
 * so the page drawer can take them either way.
 */
public abstract class PageRange {
    public final int ttsChapter;
    public final int ttsBlock;
    public final int focalChapter;
    public final int focalBlock;
    public final int focalStart;
    public final int focalEnd;

    protected PageRange(int ttsChapter, int ttsBlock, int focalChapter, int focalBlock, int focalStart, int focalEnd) {
        this.ttsChapter = ttsChapter;
        this.ttsBlock = ttsBlock;
        this.focalChapter = focalChapter;
        this.focalBlock = focalBlock;
        this.focalStart = focalStart;
        this.focalEnd = focalEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageRange)) {
            return false;
        }
        PageRange range = (PageRange) other;
        return ttsChapter == range.ttsChapter && ttsBlock == range.ttsBlock && focalChapter == range.focalChapter
                && focalBlock == range.focalBlock && focalStart == range.focalStart && focalEnd == range.focalEnd;
    }

    @Override
    public int hashCode() {
        int hash = ttsChapter;
        hash = hash * 31 + ttsBlock;
        hash = hash * 31 + focalChapter;
        hash = hash * 31 + focalBlock;
        hash = hash * 31 + focalStart;
        return hash * 31 + focalEnd;
    }
}
