package unnamed;

import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;

/** Static number helpers: kotlin.ranges.RangesKt.coerceIn and Compose's packed TextRange. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The text range from start to end, packed into a long as Compose's TextRange. */
    public static long j(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
