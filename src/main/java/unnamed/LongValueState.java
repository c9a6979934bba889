package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** mutableLongStateOf under the name MainScreenContent creates (the last back press, the refresh stamp). */
public final class LongValueState implements LongStateHolder {
    public final MutableLongState state;

    public LongValueState(long initial) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(initial);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }
}
