package unnamed;

/** Stand-in: the context ShelfItemComparator hands its ItemSorter. */
public interface SortContext {
}
