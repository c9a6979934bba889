package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** Minified holder: TextDecoration values under their obfuscated names (c Underline: the about screen's link). */
public final class qn5 {
    public static final TextDecoration c = TextDecoration.Companion.getUnderline();

    private qn5() {
    }
}
