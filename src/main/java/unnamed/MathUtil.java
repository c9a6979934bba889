package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Clamping into a range (kotlin.ranges.coerceIn), as MathUtils.clamp; and foundation's LazyColumn under the name
 * the continuous reader calls it by.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, content) scrolling top to bottom; the
     * minified call's other arguments (alignment, fling, the scroll flag and overscroll) are left at LazyColumn's
     * defaults, as its default mask asks.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingSpec contentPadding,
            Arrangement.Vertical verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean reverseLayout, Object overscrollEffect, Object unused, Action2 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, WindowInsetsKt.asPaddingValues(contentPadding.insets, composer, 0),
                reverseLayout, verticalArrangement, null, null, true, null, (Function1) content, composer, 0,
                (1 << 5) | (1 << 6) | (1 << 8));
    }
}
