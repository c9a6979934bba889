package unnamed;

import androidx.compose.runtime.Composer;

/** Merged composable lambda (kinds 8, 11, 18): a menu item's or segment's text, the given label. */
public final class ComposeSlot implements SuspendFunction2 {
    public final String label;
    public final byte kind;

    public ComposeSlot(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BlockWidgets.text(label, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
