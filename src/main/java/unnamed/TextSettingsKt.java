package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Minified holder: the font icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
public final class TextSettingsKt {
    private TextSettingsKt() {
    }

    public static ImageVector getFontIcon() {
        return IconLibrary.placeholder;
    }
}
