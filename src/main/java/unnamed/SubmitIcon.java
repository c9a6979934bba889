package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon holder: the Send icon a review label draws (a placeholder, PlaceholderIcons). */
public final class SubmitIcon {
    private SubmitIcon() {
    }

    public static ImageVector get() {
        return PlaceholderIcons.get("Outlined.Send");
    }
}
