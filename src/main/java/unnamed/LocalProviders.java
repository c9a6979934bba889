package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Minified holder: the Box measure policy of a content alignment (maybeCachedBoxMeasurePolicy), as ChapterPageContent's nodes use it. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static CoordinateSpec create(Alignment alignment, boolean propagateMinConstraints) {
        return new CoordinateSpec(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
