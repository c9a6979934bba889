package unnamed;

/** A vertical column of text on a page (VerticalLine; ValueHolder's TextRun): renderPageBlock's page summary gives its text as it is. */
public abstract class LineItem {
    public final String text;

    protected LineItem(String text) {
        this.text = text;
    }
}
