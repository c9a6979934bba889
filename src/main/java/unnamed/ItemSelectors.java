package unnamed;

/**
 * The selectors RankedItemsBuilder groups the shelf by, the minifier's name for TagDispatchFunction's cases 18-22
 * (18 a book's shelf category, 19 a category other than the default shelf, 20 the author, 21 a non-empty one, 22 the
 * tags as a sequence).
 */
public final class ItemSelectors implements Action2 {
    private final TagDispatchFunction function;

    public ItemSelectors(byte kind) {
        this.function = new TagDispatchFunction(kind);
    }

    @Override
    public Object invoke(Object item) {
        return function.invoke(item);
    }
}
