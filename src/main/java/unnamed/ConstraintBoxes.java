package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Minified holder: foundation-layout's BoxWithConstraints(modifier, contentAlignment, content) with its changed
 * word and default mask (bit 2 leaves propagateMinConstraints at false).
 */
public final class ConstraintBoxes {
    private ConstraintBoxes() {
    }

    public static void boxWithConstraints(Modifier modifier, Alignment contentAlignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed,
                defaults | 4);
    }
}
