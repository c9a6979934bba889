package unnamed;

import androidx.compose.material3.SheetValue;

/** Minified holder: material3 SheetValue's constants under the name SwitchingAction (case 5) uses. */
public final class SheetPosition {
    public static final SheetValue Expanded = SheetValue.Expanded;
    public static final SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;
    public static final SheetValue Hidden = SheetValue.Hidden;

    private SheetPosition() {
    }
}
