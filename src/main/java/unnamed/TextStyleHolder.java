package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.SemiBold under the name a composable uses. */
public final class TextStyleHolder {
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();

    private TextStyleHolder() {
    }
}
