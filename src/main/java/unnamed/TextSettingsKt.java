package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Merged holder (minified): the cached Outlined.FolderOpen icon, built once by its first user (ProfileBackupSection). */
public final class TextSettingsKt {
    public static ImageVector cachedFolderOpenIcon;

    private TextSettingsKt() {
    }
}
