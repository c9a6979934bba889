package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Minified holder: a font family the composables pass to Text. EMPHASIS sets the artbook failure details apart
 * (DispatchLambda kind 4); taken as the monospace family, as for copied error text.
 */
public final class FontStyles {
    public static final FontFamily EMPHASIS = FontFamily.Companion.getMonospace();

    private FontStyles() {
    }
}
