package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import java.util.Map;
import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

/**
 * Minified holder: Modifier.testTag under its obfuscated name (R); Kotlin's Grouping.eachCount (n).
 */
public final class hk6 {
    private hk6() {
    }

    public static Modifier R(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Map n(Grouping grouping) {
        return GroupingKt.eachCount(grouping);
    }

    /** Compose's calculateCentroid of a pointer event (current or previous positions); PinchZoomAnimation. */
    public static long e(androidx.compose.ui.input.pointer.PointerEvent event, boolean useCurrent) {
        return androidx.compose.foundation.gestures.TransformGestureDetectorKt.calculateCentroid(event, useCurrent);
    }

    /** Compose's calculateCentroidSize of a pointer event; PinchZoomAnimation. */
    public static float f(androidx.compose.ui.input.pointer.PointerEvent event, boolean useCurrent) {
        return androidx.compose.foundation.gestures.TransformGestureDetectorKt.calculateCentroidSize(event, useCurrent);
    }
}
