package unnamed;

/**
 * Stand-in: an item ShelfItemComparator orders, with its string sort key. ShelfItemComparator has no caller in the
 * first commit and looks like a script array sort's comparator (PinnedItem last, string keys without a sorter).
 */
public interface ShelfItem {
    String sortKey();
}
