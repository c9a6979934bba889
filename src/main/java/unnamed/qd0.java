package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged no-argument lambda class over a state (minified name). Kind 11 reads the state's value (a lazy
 * layout's item provider); kind 27 flips a Boolean state.
 */
public final class qd0 implements Function0 {
    private final MutableState state;
    private final byte kind;

    public qd0(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return state.getValue();
        }
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
