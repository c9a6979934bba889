package unnamed;

import kotlin.ranges.RangesKt;

/** Minified holder: Kotlin's Int.coerceIn(min, max). */
public final class m57 {
    private m57() {
    }

    public static int u(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
