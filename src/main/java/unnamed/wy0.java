/*
 * Forwards to Compose's drawWithContent, whose block must call drawContent itself for the content
 * to appear.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

/** Minified holder: Modifier.drawWithContent(block). */
public final class wy0 {
    private wy0() {
    }

    public static Modifier z(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithContent(modifier, block);
    }
}
