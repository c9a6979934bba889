package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/**
 * Minified holder: Compose UI's Modifier.pointerInput with one or two keys, and the key that never changes (Unit),
 * under the names ReaderPageComposer calls.
 */
public final class PointerInputs {
    public static final PointerKey unitKey = PointerKey.UNIT;

    private PointerInputs() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }

    public static Modifier pointerInputKeys(Modifier modifier, Object key1, Object key2,
            PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, key2, handler);
    }
}
