package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Minified holder: Kotlin's MutableList.sort() (natural order, in place). */
public final class nt0 {
    private nt0() {
    }

    public static void c0(List list) {
        CollectionsKt.sort(list);
    }
}
