package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon holder: the PlayArrow icon a button label draws (a placeholder, PlaceholderIcons). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ImageVector continueIcon() {
        return PlaceholderIcons.get("Outlined.PlayArrow");
    }
}
