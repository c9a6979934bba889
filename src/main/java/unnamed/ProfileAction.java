package unnamed;

import androidx.compose.runtime.MutableState;

/** Merged click lambda (kind 5): the profile's register button opens the register dialog (its state becomes true). */
public final class ProfileAction implements Action {
    public final MutableState state;
    public final byte kind;

    public ProfileAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
