package unnamed;

/** A horizontal line of CJK text on a page (IndentedLine; ValueHolder's HorizontalTextRun): renderPageBlock's page summary gives its text as it is. */
public abstract class HeadingItem {
    public final String text;

    protected HeadingItem(String text) {
        this.text = text;
    }
}
