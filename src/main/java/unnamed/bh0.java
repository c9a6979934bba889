package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Minified holder: the Box measure policy (maybeCachedBoxMeasurePolicy) under its obfuscated name. */
public final class bh0 {
    private bh0() {
    }

    public static a93 c(Alignment alignment, boolean propagateMinConstraints) {
        return new NamedMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
