package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

/**
 * A modal bottom sheet's state as SwitchingAction (case 5, the sheet's close) reads it: material3 SheetState, its
 * current value and whether its anchors hold a given value (anchoredState.getAnchors().hasAnchorFor; the partially
 * expanded anchor exists unless the sheet skips it).
 */
public final class SheetController {
    public final SheetState state;
    public final SheetController anchoredState = this;

    public SheetController(SheetState state) {
        this.state = state;
    }

    public SheetValue getCurrentValue() {
        return state.getCurrentValue();
    }

    public SheetController getAnchors() {
        return this;
    }

    public boolean hasAnchorFor(SheetValue value) {
        return value != SheetValue.PartiallyExpanded || state.getHasPartiallyExpandedState();
    }
}
