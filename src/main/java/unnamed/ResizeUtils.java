package unnamed;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A merged static holder; here its coroutine members: a new job, and a new supervisor job for a scope whose
 * children fail alone; and its modifier members (dp as plain floats, see SizeModifiers and LazyListContentKt).
 */
public final class ResizeUtils {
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
}
