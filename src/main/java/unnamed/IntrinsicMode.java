package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

/** Minified holder: foundation-layout's IntrinsicSize values under the name DispatchLambda reads. */
public final class IntrinsicMode {
    public static final IntrinsicSize Max = IntrinsicSize.Max;

    private IntrinsicMode() {
    }
}
