package unnamed;

import androidx.compose.runtime.State;

/** Minified holder: a state's value as an int. */
public final class StateUtils {
    private StateUtils() {
    }

    public static int intValue(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
