/*
 * Maps a Number index to an entry of a list, with behavior fixed by a selector byte. Selector 16
 * casts the entry to BookItem and returns its id; every other selector, including values outside 0
 * to 18, reads the entry and returns null. Every branch calls items.get, so an index outside the
 * list throws in any mode, and a non-Number argument fails the cast first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemAccessor
        implements Function1 {
    public final byte selector;
    public final List items;

    /**
     * This constructor always sets selector 16, so its instances map index i to ((BookItem)
     * items.get(i)).id; for example, index 2 yields the id of the third entry.
     */
    public IndexedItemAccessor(IndexSource source, List items) {
        selector = (byte) 16;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        byte selectorVar = selector;
        switch (selectorVar) {
            case 0:
                items.get(((Number) obj).intValue());
                return null;
            case 1:
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            case 4:
                items.get(((Number) obj).intValue());
                return null;
            case 5:
                items.get(((Number) obj).intValue());
                return null;
            case 6:
                items.get(((Number) obj).intValue());
                return null;
            case 7:
                items.get(((Number) obj).intValue());
                return null;
            case 8:
                items.get(((Number) obj).intValue());
                return null;
            case 9:
                items.get(((Number) obj).intValue());
                return null;
            case 10:
                items.get(((Number) obj).intValue());
                return null;
            case 11:
                items.get(((Number) obj).intValue());
                return null;
            case 12:
                items.get(((Number) obj).intValue());
                return null;
            case 13:
                items.get(((Number) obj).intValue());
                return null;
            case 14:
                items.get(((Number) obj).intValue());
                return null;
            case 15:
                items.get(((Number) obj).intValue());
                return null;
            case 16:
                // The cast throws ClassCastException if the entry at this index is not a BookItem.
                obj2 = items.get(((Number) obj).intValue());
                BookItem bookItem = (BookItem) obj2;
                return bookItem.id;

            case 17:
                items.get(((Number) obj).intValue());
                return null;
            case 18:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }

    /**
     * The selector is taken as given; values with no matching case fall to default, which acts
     * like the null-returning cases.
     */
    public IndexedItemAccessor(List list, byte selectorVar) {
        this.selector = selectorVar;
        this.items = list;
    }
}
