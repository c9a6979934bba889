package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Merged click lambda (kind 1) of a unified search mode segment (`unified_search_mode_<MODE>`): the mode becomes the
 * selected one and the second state (the results of the other mode) is cleared to null.
 */
public final class SearchModeAction implements Action {
    public final LoadMode mode;
    public final MutableState selectedMode;
    public final MutableState secondState;
    public final byte kind;

    public SearchModeAction(LoadMode mode, MutableState selectedMode, MutableState secondState, byte kind) {
        this.mode = mode;
        this.selectedMode = selectedMode;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedMode.setValue(mode);
        secondState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
