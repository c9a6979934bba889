package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon holder: the Download icon a button label draws (a placeholder, PlaceholderIcons). */
public final class ChangeLog {
    private ChangeLog() {
    }

    public static ImageVector downloadIcon() {
        return PlaceholderIcons.get("Outlined.Download");
    }
}
