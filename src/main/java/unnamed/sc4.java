/*
 * Composes a ranking chip's label: the captured RankingMode's ordinal picks a string resource,
 * which b58.a0 receives with the composer, and its result becomes the text given to np5.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.dalvalor.wenku8.R;

/** The app's label lambda of a ranking chip (minified name). Kind 1: the metric's name (a ranking_metric_* string). */
public final class sc4 implements Function2 {
    /**
     * Entry i is the label for the mode whose ordinal is i; an ordinal of 2 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] METRIC_LABELS = {R.string.ranking_metric_visits, R.string.ranking_metric_pushes};
    private final Object value;
    private final byte kind;

    public sc4(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        // Low bits equal to 2 mean nothing changed, and then the body runs only if the composer
        // cannot skip.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The mask 262142 has bits 1 to 17 set and bit 0 clear, so only the text is used and
            // every later parameter takes its default.
            np5.b(b58.a0(METRIC_LABELS[((RankingMode) value).ordinal()], composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
