package unnamed;

import androidx.compose.runtime.MutableState;

/** Merged click lambda; kind 26 (VoiceListContent's toggle row) shows all matching voices or folds them again. */
public final class ExportLambda implements Action {
    public final MutableState state;
    public final byte kind;

    public ExportLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
