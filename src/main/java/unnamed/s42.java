package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Minified holder: FontWeight values under their obfuscated names (d Medium, e SemiBold). */
public final class s42 {
    public static final FontWeight d = FontWeight.Companion.getMedium();
    public static final FontWeight e = FontWeight.Companion.getSemiBold();

    private s42() {
    }
}
