package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Minified holder of font weights (FontWeight.Companion's): the emphasis of a title (ActionLabelLambda's empty review
 * list) and, under the names CleanBookLambda passes in a text's weight slot, the book title's (ellipsis) and the
 * volume title's (clip).
 */
public final class EntityBinder {
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();
    public static final FontWeight ellipsis = FontWeight.Companion.getSemiBold();
    public static final FontWeight clip = FontWeight.Companion.getMedium();

    private EntityBinder() {
    }

    /** The review thread row's name and title (SwitchedComposable kind 13). */
    public static final FontWeight SMALL = FontWeight.Companion.getMedium();
}
