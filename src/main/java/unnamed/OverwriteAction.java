package unnamed;

import androidx.compose.runtime.MutableState;

/** Merged change lambda (kind 20): the download sheet's overwrite switch stores its new value in the state. */
public final class OverwriteAction implements Action2 {
    public final MutableState state;
    public final byte kind;

    public OverwriteAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        state.setValue(checked);
        return kotlin.Unit.INSTANCE;
    }
}
