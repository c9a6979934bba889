package unnamed;

/** An item of the list that IndexedItemAccessor's selector 16 keys by its id (no file of the first commit shows more). */
public class BookItem {
    public final Object id;

    public BookItem(Object id) {
        this.id = id;
    }
}
