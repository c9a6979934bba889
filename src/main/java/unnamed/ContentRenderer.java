/*
 * Declares one render call taking page, position, selection, edge and layout arguments.
 */
package unnamed;

public interface ContentRenderer extends ContentLambdaBase {
    Object render(Integer page, Integer from, Object isSelected, Object onSelect, Boolean leftEdge, Object spec, Integer indexInPage);
}
