package unnamed;

/** Stand-in: what ShelfItemComparator's ItemSorter returns; its value is a number. */
public interface Stat {
    Object value();
}
