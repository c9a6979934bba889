/*
 * Static wrappers over kotlin.collections for a list's last index and a one-item read-only list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Static list helpers: kotlin.collections.CollectionsKt under guessed names. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Gives -1 for an empty list (size minus one).
     */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> singleList(T item) {
        return CollectionsKt.listOf(item);
    }
}
