package unnamed;

import java.util.List;

/** Stand-in: ShelfItemComparator's custom order, called with its context and the pair; the Stat's value is the sign. */
public interface ItemSorter {
    Stat sort(SortContext context, List pair);
}
