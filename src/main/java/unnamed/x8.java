package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's merged value lambda class over a state (minified name). Kind 19: the value becomes the state's value. */
public final class x8 implements Function1 {
    private final MutableState state;
    private final byte kind;

    public x8(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
