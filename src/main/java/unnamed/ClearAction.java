package unnamed;

import androidx.compose.runtime.MutableState;

/** Merged click lambda (kind 28): the download sheet's clear button empties the volume selection. */
public final class ClearAction implements Action {
    public final MutableState selection;
    public final byte kind;

    public ClearAction(MutableState selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(java.util.Collections.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
