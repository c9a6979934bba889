package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Minified holder: the boolean state writes of the review-thread list load (ItemSyncCoroutine clears its loading and
 * refreshing flags with them).
 */
public final class StateUpdates {
    private StateUpdates() {
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
