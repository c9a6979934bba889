package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Minified holder: the icon of ComposeBlockLambda's message and error panels (an outlined info icon, see BlockWidgets), and
 * Modifier.drawWithContent (ChapterPageContent's page effects).
 */
public final class DrawUtil {
    private DrawUtil() {
    }

    public static ImageVector getIcon() {
        return BlockWidgets.errorIcon;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier draw(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
