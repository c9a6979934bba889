package unnamed;

import kotlin.ranges.RangesKt;

/** Minified holder: Kotlin's Int.coerceIn(min, max). */
public final class m57 {
    private m57() {
    }

    public static int u(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's Float.coerceIn(min, max). */
    public static float t(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
