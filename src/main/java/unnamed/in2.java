package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Minified holder: Kotlin's null-safe equality (Intrinsics.areEqual) under its obfuscated name. */
public final class in2 {
    private in2() {
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
