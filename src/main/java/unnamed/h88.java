package unnamed;

import kotlin.collections.CollectionsKt;

/** Minified holder: Kotlin's throwIndexOverflow (an index of forEachIndexed past Int.MAX_VALUE). */
public final class h88 {
    private h88() {
    }

    public static void Y() {
        CollectionsKt.throwIndexOverflow();
    }
}
