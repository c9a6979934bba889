/*
 * Orders shelf items so that every PinnedItem comes after all other items. Non-pinned items are
 * ordered by comparing their sortKey strings, or by the sign of an optional ItemSorter's result.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ShelfItemComparator
        implements Comparator {
    public final ItemSorter sorter;
    public final SortContext context;

    public ShelfItemComparator(ItemSorter Interface, SortContext Interface_2) {
        sorter = Interface;
        context = Interface_2;
    }

    @Override
    public final int compare(Object obj, Object obj_2) {
        ShelfItem BookItem = (ShelfItem) obj;
        boolean isPinned = BookItem instanceof PinnedItem;
        ShelfItem BookItem_2 = (ShelfItem) obj_2;

        // Two pinned items compare equal, and a pinned first item returns 1, so pinned items sort
        // last in ascending order.
        if (isPinned) {
            return BookItem_2 instanceof PinnedItem ? 0 : 1;
        }
        if (BookItem_2 instanceof PinnedItem) {
            return -1;
        } else {
            ItemSorter Interface = sorter;
            // With no sorter, sortKey string order decides; for example, "a" sorts before "b".
            if (Interface == null) {
                String sortKey = BookItem.sortKey();
                return sortKey.compareTo(BookItem_2.sortKey());
            } else {
                // The sorter receives both items as a two-element list in argument order, together
                // with the stored context; a value of 42 becomes 1 and -7 becomes -1.
                List pair = Arrays.asList(BookItem, BookItem_2);
                Stat sort = Interface.sort(context, pair);
                Object value = sort.value();
                long longValue = Numbers.toLong(value);

                // The sorter's value is converted to long and its sign gives the order.
                return Long.signum(longValue);
            }
        }
    }
}
