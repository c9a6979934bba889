package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Minified holder of font weights (FontWeight.Companion's) under the names CleanBookLambda passes in a text's
 * weight slot: the book title's (ellipsis) and the volume title's (clip).
 */
public final class EntityBinder {
    public static final FontWeight ellipsis = FontWeight.Companion.getSemiBold();
    public static final FontWeight clip = FontWeight.Companion.getMedium();

    private EntityBinder() {
    }
}
