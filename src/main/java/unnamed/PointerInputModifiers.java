/*
 * Static helper holding a single forwarding call to Compose's pointerInput.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(key, handler) under the name the composables use. */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    /**
     * The key is passed through, so a change in key restarts the handler's pointer input block.
     */
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
