/*
 * A static entry to Kotlin's firstOrNull: the list's first element, or null when it is empty.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Minified holder: Kotlin's List.firstOrNull. */
public final class Lists {
    private Lists() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
