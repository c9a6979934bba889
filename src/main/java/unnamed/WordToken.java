package unnamed;

/**
 * A title paragraph as ValueHolder.layout lays it out (AppHelper.parseChapter makes the same paragraph as its
 * TitleParagraph(index, text)): drawn 1.32 times the body size, with no indent; [index] is its paragraph.
 */
public class WordToken implements TextToken {
    public final int index;
    public final String text;

    public WordToken(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public int getBlockIndex() {
        return index;
    }
}
