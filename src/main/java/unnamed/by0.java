package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;

/** Minified holder: platform composition locals under their obfuscated names (p LocalWindowInfo, u LocalCursorBlinkEnabled). */
public final class by0 {
    public static final ProvidableCompositionLocal<WindowInfo> p = CompositionLocalsKt.getLocalWindowInfo();
    public static final ProvidableCompositionLocal<Boolean> u = CompositionLocalsKt.getLocalCursorBlinkEnabled();

    private by0() {
    }
}
