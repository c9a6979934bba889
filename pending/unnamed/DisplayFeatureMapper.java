/*
 * Casts its single argument to SidecarDisplayFeature and returns b85.e's result for it; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return b85.e((SidecarDisplayFeature) obj);
    }
}
