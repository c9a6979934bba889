package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Minified holder: FontWeight values under their obfuscated names (e SemiBold); d Medium as the minified s42 that
 * np5.b takes (FontWeight is final), its {@link #weight} the FontWeight.
 */
public final class s42 {
    public static final s42 d = new s42(FontWeight.Companion.getMedium());
    public static final FontWeight e = FontWeight.Companion.getSemiBold();

    public final FontWeight weight;

    private s42(FontWeight weight) {
        this.weight = weight;
    }
}
