package unnamed;

/**
 * A text paragraph as ValueHolder.layout lays it out (AppHelper.createIndentedParagraph makes the same paragraph as its
 * TextParagraph(source, index, text, ...)): {@link #text} is {@link #source} behind a two-U+3000 indent, so layout
 * shifts offsets in text back by two to offsets in source; {@link #index} is its paragraph.
 */
public class CjkToken implements TextToken {
    public final String source;
    public final int index;
    public final String text;

    public CjkToken(String source, int index, String text) {
        this.source = source;
        this.index = index;
        this.text = text;
    }

    @Override
    public int getBlockIndex() {
        return index;
    }
}
