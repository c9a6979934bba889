package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The emphasis font weight (SemiBold) of a title, as ActionLabelLambda's empty review list reads it. */
public final class EntityBinder {
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();

    private EntityBinder() {
    }
}
