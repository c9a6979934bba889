/*
 * Static pass-throughs to Kotlin collection helpers and a Java array helper.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Static set, list and array helpers: kotlin.collections under guessed names. */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        // Duplicates are dropped and first-seen order is kept.
        return SetsKt.setOf(items);
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... items) {
        return ArraysKt.toSet(items);
    }

    /**
     * A to past the end pads with zeros; a from above to throws.
     */
    public static byte[] copyRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    /**
     * Overflow wraps silently.
     */
    public static int sum(int[] values) {
        return ArraysKt.sum(values);
    }
}
