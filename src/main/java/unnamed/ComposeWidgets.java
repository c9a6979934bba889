/*
 * Wraps two Compose library calls: rememberSaveable with a saver that stores a State's current
 * value and rebuilds a fresh StateCell around it on restore, and a SnackbarHost driven by a
 * SnackbarController's host state.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Minified holder: rememberSaveable of an ObservableState (its value is what is saved) and material3 SnackbarHost. */
public final class ComposeWidgets {
    /**
     * Saving keeps only the state's value; restoring wraps it in new mutable state, so the
     * restored object is never the original one.
     */
    private static final Saver STATE_SAVER = SaverKt.Saver((scope, state) -> ((State) state).getValue(),
            value -> new StateCell(SnapshotStates.mutableStateOf(value)));

    private ComposeWidgets() {
    }

    public static Object rememberSaveable(Object[] inputs, Action init, Composer composer, int changed) {
        // The trailing 4 marks the key argument as defaulted, so the library generates the key
        // instead of using the null.
        return RememberSaveableKt.rememberSaveable(inputs, STATE_SAVER, null, init, composer, changed, 4);
    }

    public static void snackbarHost(SnackbarController controller, Modifier modifier,
            Function3<SnackbarData, Composer, Integer, Unit> snackbar, Composer composer, int changed, int defaults) {
        // Only the modifier's change bits (0x70) pass through, and defaults is replaced by 0, so
        // modifier and snackbar are always treated as given.
        SnackbarHostKt.SnackbarHost(controller.hostState, modifier, snackbar, composer, changed & 0x70, 0);
    }
}
