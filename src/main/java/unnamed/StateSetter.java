package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 3: a text field's change written into its state (the read-aloud preview card's text). */
public final class StateSetter implements ValueCallback {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
