package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * Merged holder (minified): the platform composition locals (LocalContext, LocalDensity) under the names the
 * composables read them by, providing a value for a local, and the Column measure policy.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Density> density = CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }

    /** local provides value: the pair a CompositionLocalProvider installs. */
    public static ProvidedValue provides(ProvidableCompositionLocal local, Object value) {
        return local.provides(value);
    }

    /** The Column measure policy (columnMeasurePolicy) for an arrangement and a horizontal alignment. */
    public static MeasurePolicy getProvides(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
