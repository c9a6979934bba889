package unnamed;

/** Stand-in: the ShelfItem that ShelfItemComparator always puts last (two of them compare equal). */
public interface PinnedItem extends ShelfItem {
}
