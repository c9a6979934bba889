/*
 * Static wrappers over Kotlin's collection functions for Java callers, each passing its arguments
 * to the stdlib call of the same meaning. Several pairs, such as first and firstOf or toSet and
 * toKeySet, give identical results. joinToString goes through joinToString$default, which turns a
 * bit mask into default arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Static collection helpers the minifier folded into one holder: kotlin.collections.CollectionsKt under the names
 * its callers use.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * Throws NoSuchElementException on an empty list; firstOrNull below returns null instead.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOf(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOf(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Returns null for any index outside 0 until size, for example index 3 of a three-item list,
     * rather than throwing.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T elementAt(List<? extends T> list, int index) {
        return list.get(index);
    }

    /**
     * Skips the first n items and gives an empty list when n is at least the size; a negative n
     * throws IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /**
     * Keeps the first occurrence of each equal item, in the original order: [b, a, b] gives [b,
     * a].
     */
    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /**
     * The sort is stable, so items the comparator ties keep their input order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A new list of the items followed by the more items. */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        // Copies items into a new list before adding more, so neither input is changed: [1, 2]
        // plus [3] gives [1, 2, 3].
        ArrayList<T> result = new ArrayList<>(items);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toKeySet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> items) {
        return CollectionsKt.toHashSet(items);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return (Sequence<T>) CollectionsKt.asSequence(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    /** The size of a collection, else the given default (a capacity hint for a list built from the items). */
    public static int b0(Iterable<?> items, int defaultSize) {
        // A list of three items gives 3; an Iterable that is not a Collection gives defaultSize,
        // since its size is unknown without walking it.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString$default(items, separator, prefix, postfix, limit, transform, mask);
    }

    /** joinToString with the stdlib's default mask: bit 1 prefix, 2 postfix, 3 limit, 5 transform take their defaults. */
    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Bit 0 (mask 1) makes the separator ", ", and the truncation marker is always "...". For
        // example, items 1, 2, 3 with separator ",", limit 2 and mask 38 (prefix, postfix and
        // transform defaulted) give "1,2,...".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, "...", (mask & 32) != 0 ? null : transform);
    }
}
