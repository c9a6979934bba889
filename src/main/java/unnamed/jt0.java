package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Minified holder of Kotlin's collection functions: toList (K0), toMutableSet (N0), sortedWith (E0), take (F0),
 * minus (A0) and plus (C0) of one element. */
public final class jt0 {
    private jt0() {
    }

    public static List K0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set N0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List E0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List F0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List A0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List C0(java.util.Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
