package unnamed;

import kotlin.collections.CollectionsKt;

/** Minified holder: Kotlin's collectionSizeOrDefault (the capacity a mapped list starts with). */
public final class kt0 {
    private kt0() {
    }

    public static int b0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
