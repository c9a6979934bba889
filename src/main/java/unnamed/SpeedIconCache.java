package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The speed icon ReaderSettingsContent builds once (Outlined.Speed) and keeps for later compositions. */
public final class SpeedIconCache {
    public static ImageVector cachedSpeedIcon;

    private SpeedIconCache() {
    }
}
