/*
 * Keeps AssistChip's full parameter list but passes only onClick, label, modifier, leadingIcon,
 * the composer and the defaults mask on to BlockWidgets.assistChip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Minified holder: material3 AssistChip under the name ReaderTtsControls calls (as ReviewRow.actionChip). */
public final class uq0 {
    private uq0() {
    }

    public static void b(Function0 onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object elevation, Object border, Object interactionSource, Object extra, Composer composer,
            int changed, int defaults) {
        // The defaults mask takes the last slot here, and changed is not forwarded.
        BlockWidgets.assistChip(onClick, label, modifier, leadingIcon, composer, defaults);
    }
}
