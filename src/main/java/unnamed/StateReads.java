package unnamed;

import androidx.compose.runtime.State;

/** Reads of a snapshot state as its callers type them: intOf, the detail's volume count (ReaderSettingsLambda 0). */
public final class StateReads {
    private StateReads() {
    }

    public static int intOf(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
