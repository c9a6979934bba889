package unnamed;

import kotlin.ranges.RangesKt;

/** Clamping into a range (kotlin.ranges.coerceIn), as MathUtils.clamp. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
