package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements v62 {
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a SidecarDisplayFeature throws ClassCastException.
        return b85.e((SidecarDisplayFeature) obj);
    }
}
