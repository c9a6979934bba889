package unnamed;

/**
 * An illustration's place on a page (SpacerLine; ValueHolder's ImageRun), which renderPageBlock composes apart from
 * the canvas text.
 */
public interface PageAnchorItem {
}
