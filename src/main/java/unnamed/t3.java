package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's merged click lambda class over a state (minified name). Kind 6, the profile's log-out button: shows the log-out confirmation (the state becomes true). */
public final class t3 implements Function0 {
    private final MutableState state;
    private final byte kind;

    public t3(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
