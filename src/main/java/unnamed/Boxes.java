package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Box measure policy under the name the composables use.
 */
public final class Boxes {
    private Boxes() {
    }

    /** The Box measure policy for a content alignment (propagateMinConstraints as given). */
    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The Box measure policy as ReaderPageComposer's inlined Box layouts take it (see MeasureRule). */
    public static MeasureRule rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasureRule(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** An empty Box(modifier): a plain block drawn by its modifier. */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
