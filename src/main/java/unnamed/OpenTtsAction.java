package unnamed;

import androidx.compose.runtime.MutableState;

/** Merged click lambda (kind 0): ComposeBlockLambda kind 10's collapsible title flips its collapsed state. */
public final class OpenTtsAction implements Action {
    public final MutableState state;
    public final byte kind;

    public OpenTtsAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
