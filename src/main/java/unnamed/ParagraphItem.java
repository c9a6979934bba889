package unnamed;

/** A line of words on a page (PlainLine; ValueHolder's HorizontalWordRun): renderPageBlock's page summary gives its text followed by a space. */
public abstract class ParagraphItem {
    public final String text;

    protected ParagraphItem(String text) {
        this.text = text;
    }
}
