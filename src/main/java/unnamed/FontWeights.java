package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The FontWeight values under the names the composables use. */
public final class FontWeights {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight strong = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
