package unnamed;

import kotlin.ranges.RangesKt;

/** Minified holder: Kotlin's range functions (until, coerceIn) under the names ValueHolder.layout calls. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** start until end: start..end - 1, empty when end is Int.MIN_VALUE. */
    public static IndexRange rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return new IndexRange(1, 0);
        }
        return new IndexRange(start, end - 1);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
