package unnamed;

/**
 * A text paragraph of AppHelper.parseChapter (createIndentedParagraph): text is the line as
 * written, trimmed (what search and read-aloud use, and what character offsets count in);
 * indented is what the page shows, the text after two U+3000 spaces; quoted is set when the text
 * opens with one of AppHelper.quoteChars.
 */
public class TextParagraph extends ChapterBlock {
    public final int index;
    public final String indented;
    public final boolean quoted;

    public TextParagraph(String text, int index, String indented, boolean quoted) {
        super(text, "");
        this.index = index;
        this.indented = indented;
        this.quoted = quoted;
    }
}
