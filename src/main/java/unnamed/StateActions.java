package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Actions on one boolean state (the login sheet's): kind 10 is the sheet's dismiss, kind 11 its close after a
 * login; both set the state to false.
 */
public final class StateActions implements Action {
    public final MutableState state;
    public final byte kind;

    public StateActions(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
