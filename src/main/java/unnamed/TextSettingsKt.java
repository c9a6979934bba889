package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon holder: the Search icon a button label draws (a placeholder, PlaceholderIcons). */
public final class TextSettingsKt {
    private TextSettingsKt() {
    }

    public static ImageVector searchIcon() {
        return PlaceholderIcons.get("Outlined.Search");
    }
}
