/*
 * Holds the composition local that supplies the current LifecycleOwner; the static field fetches
 * it once, when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** Minified holder: lifecycle-runtime-compose's LocalLifecycleOwner. */
public final class LifecycleLocals {
    public static final ProvidableCompositionLocal owner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LifecycleLocals() {
    }
}
