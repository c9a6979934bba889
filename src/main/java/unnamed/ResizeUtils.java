package unnamed;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A merged static holder; here its coroutine members: a new job, and a new supervisor job for a scope whose
 * children fail alone; and its modifier members (dp as plain floats, see SizeModifiers and LazyListContentKt).
 */
public final class ResizeUtils {
    /** Modifier.fillMaxSize(). */
    public static final Modifier fillAll = SizeModifiers.fillMaxSize;

    /** The minifier folded ComposeBlockLambda's check icon and material3's SegmentedButton in here (see BlockWidgets). */
    public static final ComposableLambda checkIcon = BlockWidgets.checkIcon;

    /** SegmentedButton in a single-choice row: the minified call's arguments, composer, changed words, default mask. */
    public static void segmentedButton(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Action onClick, Shape shape, Modifier modifier,
            boolean enabled, Object colors, Object border, Object interactionSource, Object icon, Object label, Composer composer,
            int changed, int changed1, int defaults) {
        BlockWidgets.segmentedButton(scope, selected, onClick, shape, modifier, label, composer, defaults);
    }

    private ResizeUtils() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob m() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillWidth(modifier, fraction);
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return SizeModifiers.squareSize(modifier, size);
    }

    public static Modifier withHeight(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return LazyListContentKt.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with the minified default mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier paddingMasked(Modifier modifier, float horizontal, float vertical, int defaults) {
        return LazyListContentKt.paddingDefault(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom) with the minified default mask (bit 0 start .. bit 3 bottom). */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.paddingDefault(modifier, start, top, end, bottom, defaults);
    }

    /** The event-available icon of the daily sign-in label, built by ActionButtonRenderer case 12 on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector eventAvailableIcon;

    /** material3 Snackbar of a snackbar host's data (ActionButtonRenderer case 20); the colors stay at their defaults. */
    public static void display(androidx.compose.material3.SnackbarData data, Modifier modifier, Object shape, long containerColor,
            long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonParts.snackbar(data, modifier, composer);
    }
}
