package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An ObservableState over a real snapshot state (reads and writes go to it, so composition observes them). A
 * read-only State (collectAsState) may be wrapped too; writing one of those fails.
 */
public final class StateCell implements ObservableState {
    public final State state;

    public StateCell(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "StateCell(" + state.getValue() + ")";
    }
}
