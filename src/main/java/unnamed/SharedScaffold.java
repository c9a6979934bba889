package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/**
 * Minified holder of the shared scaffold around the main screen: its remembered state, the modifier made of it (the
 * scaffold fills the screen) and the composition local that turns image prefetch on (true unless provided).
 */
public final class SharedScaffold {
    public static final ProvidableCompositionLocal LOCAL_PREFETCH =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);
    public static final SharedScaffold MODIFIERS = new SharedScaffold();

    private SharedScaffold() {
    }

    public static ScaffoldState rememberState(int first, int second, Composer composer, String key) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new ScaffoldState(first, second, key);
            composer.updateRememberedValue(value);
        }
        return (ScaffoldState) value;
    }

    public Modifier of(ScaffoldState state) {
        return SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
    }
}
