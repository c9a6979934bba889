package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon holder: the RateReview icon a review label draws (a placeholder, PlaceholderIcons). */
public final class EmptyListIcon {
    private EmptyListIcon() {
    }

    public static ImageVector get() {
        return PlaceholderIcons.get("Outlined.RateReview");
    }
}
