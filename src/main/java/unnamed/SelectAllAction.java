package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

/** Merged click lambda (kind 17): the download sheet's select-all button selects every listed volume. */
public final class SelectAllAction implements Action {
    public final List volumes;
    public final MutableState selection;
    public final byte kind;

    public SelectAllAction(List volumes, MutableState selection, byte kind) {
        this.volumes = volumes;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(new ArrayList<>(volumes));
        return kotlin.Unit.INSTANCE;
    }
}
