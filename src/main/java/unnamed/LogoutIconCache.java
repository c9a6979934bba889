package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The log-out icon (AutoMirrored.Outlined.Logout), built by ActionButtonRenderer case 14 on first use. */
public final class LogoutIconCache {
    public static ImageVector logoutIcon;

    private LogoutIconCache() {
    }
}
