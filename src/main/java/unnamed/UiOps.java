package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.functions.Function3;

/**
 * Minified holder: foundation-layout's windowInsetsPadding and FlowRow, ui-graphics' RectangleShape and
 * animation-core's tween, under the names ReaderPageComposer calls.
 */
public final class UiOps {
    public static final ShapeSpec rectangleShape = new ShapeSpec(RectangleShapeKt.getRectangleShape());

    private UiOps() {
    }

    /** Pads modifier's content clear of the given insets (PageSettings). */
    public static Modifier insetsPadding(Modifier modifier, PaddingSpec insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets.insets);
    }

    /** FlowRow with the same parameters, changed word and default mask. */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /**
     * tween(durationMillis) in its default-mask form: bit 1 of defaults leaves the delay at 0 and bit 2 the easing
     * at FastOutSlowInEasing, as tween's defaults are (the minified call passes no delay or easing of its own).
     */
    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, (defaults & 4) != 0 || easing == null
                ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
