/*
 * Holds Compose UI's LocalContext under two field names, so composables can read the current
 * Android Context through either one.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Minified holder: Compose UI's LocalContext. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal context = LOCAL_CONTEXT;

    /**
     * Private constructor: the class is only a holder of static fields.
     */
    private AndroidLocals() {
    }
}
