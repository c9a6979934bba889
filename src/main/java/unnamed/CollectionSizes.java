package unnamed;

import java.util.Collection;

/** The size of a collection, else a default: the capacity hint for a list built from the items. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int capacityFor(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return capacityFor(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return capacityFor(items, defaultSize);
    }
}
