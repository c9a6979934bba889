/*
 * Supplies a context menu with its model and its on-screen position. The model is built from the
 * shared state by ThemeSettingsKt.toMenuModel. The position comes from the anchor coordinates held
 * in state.r: anchor.C is applied to localOffset, and the result goes through the caller's
 * coordinates' S. m wraps that same position in a Rect.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class ContextMenuPositionProvider implements xm5 {
    public final bn5 state;
    public final long localOffset;

    public ContextMenuPositionProvider(bn5 state, long localOffset) {
        this.state = state;
        this.localOffset = localOffset;
    }

    @Override // unnamed.xm5
    public final ContextMenuModel X() {
        return ThemeSettingsKt.toMenuModel(this.state);
    }

    @Override // unnamed.xm5
    public final long i(ut2 coordinates) {
        ut2 anchor = (ut2) this.state.r.getValue();
        if (anchor != null) {
            // When anchor.n() is false, the position is 0L and localOffset is not mapped at all.
            if (!anchor.n()) {
                return 0L;
            }
            return coordinates.S(anchor.C(this.localOffset));
        }
        // This branch runs only if the menu is asked for a position while state.r is still null;
        // the error report is followed by a fail call, and the return after it is not expected to
        // run.
        xj2.d("Tried to open context menu before the anchor was placed.");
        Unreachable.fail();
        return 0L;
    }

    @Override // unnamed.xm5
    public final Rect m(ut2 coordinates) {
        return PlatformUtils.rectOf(i(coordinates), 0L);
    }
}
