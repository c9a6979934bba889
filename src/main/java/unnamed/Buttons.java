package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/**
 * Minified holder: material3 Button (primaryButton) and TextButton (secondaryButton). The minified calls leave out
 * the arguments they never give (interactionSource; the text button also elevation and border); the changed words
 * and the default mask keep the bits of the full parameter lists and go on unchanged.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void primaryButton(Action onClick, Modifier modifier, boolean enabled, Shape shape, ButtonPalette colors, Object elevation,
            Object border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, shape, colors != null ? colors.colors : null, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, contentPadding, null, content, composer, changed, defaults);
    }

    public static void secondaryButton(Action onClick, Modifier modifier, boolean enabled, Shape shape, ButtonPalette colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, modifier, enabled, shape, colors != null ? colors.colors : null, null, null, contentPadding, null, content,
                composer, changed, defaults);
    }
}
