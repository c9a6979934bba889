package unnamed;

import androidx.compose.runtime.MutableState;

/** Merged click lambda (kinds 1 clear cache, 2 redownload) of a volume menu item: closes the menu, then runs the action. */
public final class VolumeMenuAction implements Action {
    public final Action action;
    public final MutableState expanded;
    public final byte kind;

    public VolumeMenuAction(Action action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
