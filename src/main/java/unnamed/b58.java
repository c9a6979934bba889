package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Minified holder: stringResource under its obfuscated names (a0 plain, b0 with format arguments). */
public final class b58 {
    private b58() {
    }

    public static String a0(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String b0(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    /** Compose's positionChange of a pointer change (ignoreConsumed false); PinchZoomAnimation. */
    public static long T(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change)
                : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
    }

    /**
     * Kotlin's plus of a set and more elements (SetsKt.plus): SelectionUpdateCallback's mode 0 adds a group of ids to
     * the selection.
     */
    public static java.util.Set c0(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
