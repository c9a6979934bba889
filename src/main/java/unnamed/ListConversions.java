package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** A read-only list of the items in iteration order (kotlin.collections.toList). */
public final class ListConversions {
    private ListConversions() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
