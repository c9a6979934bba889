package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Minified holder: the icon of ComposeBlockLambda's message and error panels (an outlined info icon, see BlockWidgets). */
public final class DrawUtil {
    private DrawUtil() {
    }

    public static ImageVector getIcon() {
        return BlockWidgets.errorIcon;
    }
}
