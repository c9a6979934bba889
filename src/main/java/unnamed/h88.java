package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Minified holder: Kotlin's listOf(element), the one-element list (J), and throwIndexOverflow (Y). */
public final class h88 {
    private h88() {
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void Y() {
        CollectionsKt.throwIndexOverflow();
    }
}
