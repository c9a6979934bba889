package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Minified holder: Compose UI's LocalDensity and LocalHapticFeedback under the names ReaderPageComposer reads. */
public final class Locals {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal haptics = CompositionLocalsKt.getLocalHapticFeedback();

    private Locals() {
    }
}
