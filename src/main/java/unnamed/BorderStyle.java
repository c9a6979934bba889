package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Minified holder: a font weight the composables pass to Text (DispatchLambda kind 7 sets its caption in it);
 * taken as Medium.
 */
public final class BorderStyle {
    public static final FontWeight SECONDARY = FontWeight.Companion.getMedium();

    private BorderStyle() {
    }
}
