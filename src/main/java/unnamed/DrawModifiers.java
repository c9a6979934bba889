package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

/** Minified holder: Compose's Modifier.drawBehind under the name ReaderPageComposer calls. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier drawBehind(Modifier modifier, Action2 onDraw) {
        return DrawModifierKt.drawBehind(modifier, (kotlin.jvm.functions.Function1) onDraw);
    }
}
