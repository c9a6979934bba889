/*
 * Static entry point for building Compose derived state from a calculation.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Minified holder: the runtime's derivedStateOf. */
public final class DerivedStates {
    private DerivedStates() {
    }

    /**
     * The raw State recalculates its value when the snapshot states it read change.
     */
    public static State derived(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
