package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The Row measure policy (ys4.a, rowMeasurePolicy) under the name CleanBookLambda calls. */
public final class RowColumnHelper {
    private RowColumnHelper() {
    }

    public static zs4 rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return ys4.a(arrangement, alignment, composer, changed);
    }
}
