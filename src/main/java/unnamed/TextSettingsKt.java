package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Merged holder (minified): the cached Outlined.FolderOpen icon, built once by its first user (ProfileBackupSection),
 * and the Search icon a button label draws (a placeholder, PlaceholderIcons).
 */
public final class TextSettingsKt {
    public static ImageVector cachedFolderOpenIcon;

    private TextSettingsKt() {
    }

    public static ImageVector searchIcon() {
        return PlaceholderIcons.get("Outlined.Search");
    }

    /** The font icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static ImageVector getFontIcon() {
        return IconLibrary.placeholder;
    }
}
