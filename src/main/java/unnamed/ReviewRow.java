package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Minified holder: material3 FilterChip (selectableChip) and AssistChip (actionChip) under the names ComposeBlockLambda
 * uses (see BlockWidgets): the minified call's arguments, then the composer, the changed word and the default mask.
 */
public final class ReviewRow {
    private ReviewRow() {
    }

    public static void selectableChip(boolean selected, Action onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource, Composer composer,
            int changed, int defaults) {
        BlockWidgets.filterChip(selected, onClick, label, modifier, composer, defaults);
    }

    public static void actionChip(Action onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object elevation, Object border, Object interactionSource, Object extra, Composer composer,
            int changed, int defaults) {
        BlockWidgets.assistChip(onClick, label, modifier, leadingIcon, composer, defaults);
    }
}
