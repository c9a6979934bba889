package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A merged lambda class; kind 0 (LambdaTask case 0): PageLoader's result callback, which puts the result in a state. */
public final class LoadCallback implements Action2 {
    public final MutableState state;
    public final byte kind;

    public LoadCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        state.setValue(result);
        return Unit.INSTANCE;
    }
}
