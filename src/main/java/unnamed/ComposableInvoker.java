package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableInvoker implements SuspendFunction2 {
    public final ImageVector owner;
    public final String label;
    public final boolean enabled;
    public final Action callback;
    public final MeasurePolicy state;
    public final short changed;
    private final int fullChanged;

    public ComposableInvoker(ImageVector owner, String label, boolean enabled, Action callback, MeasurePolicy state, int changed) {
        this.owner = owner;
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        // changed is narrowed to short, so out-of-range values wrap (40000 becomes -25536);
        // fullChanged keeps the whole word.
        this.changed = (short) changed;
        this.fullChanged = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerR = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // ORing with 1 sets the lowest bit, so changed 6 becomes 7. The incoming flags are only
        // null-checked.
        int flags = ComposeUpdateFlagsKt.updateFlags(this.fullChanged | 1);
        StreamUtils.render(this.owner, this.label, this.enabled, this.callback, this.state, composerR, flags);
        return Unit.INSTANCE;
    }
}
