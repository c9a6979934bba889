package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.jvm.functions.Function2;

/**
 * The app's merged two-argument lambda class (minified name). Kind 19, a lazy layout's SubcomposeLayout measure policy
 * (foundation's LazyLayout): measures through the lazy layout's policy in a measure scope over the item factory.
 * Kind 26, the read-aloud bar's play/pause button content (ReaderTtsControls: the TTS state and its label): the label.
 */
public final class v3 implements Function2 {
    private final Object first;
    private final Object second;
    private final byte kind;

    public v3(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        if (kind == 26) return new ak3((String) second, kind).invoke(scope, constraints);
        return ((zv2) second).invoke(new LazyLayoutMeasureScopeImpl((LazyLayoutItemContentFactory) first, (SubcomposeMeasureScope) scope), constraints);
    }
}
