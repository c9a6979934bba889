/*
 * Wraps a Compose TextDecoration in a holder object; the one shared instance carries the
 * underline.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** Compose's TextDecoration under the name ReaderPageComposer.buildHighlightedText reads (underline). */
public final class TextDecorationSpec {
    /**
     * Created once when the class loads, then shared by every caller.
     */
    public static final TextDecorationSpec underline = new TextDecorationSpec(TextDecoration.Companion.getUnderline());

    public final TextDecoration decoration;

    public TextDecorationSpec(TextDecoration decoration) {
        this.decoration = decoration;
    }
}
