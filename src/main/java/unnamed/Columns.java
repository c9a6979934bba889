/*
 * Lets callers get a Column's measure policy under the name columnPolicy, passing every argument
 * straight to foundation-layout's columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Minified holder: foundation-layout's columnMeasurePolicy, the measure policy of an inlined Column. */
public final class Columns {
    /**
     * The private constructor means the class is only used through its static method.
     */
    private Columns() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
