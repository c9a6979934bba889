/*
 * Forwards one provided value and its content to the Compose runtime's CompositionLocalProvider,
 * passing the composer and changed flags through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Minified holder: the runtime's CompositionLocalProvider of one value. */
public final class StaticProvider {
    /**
     * Holds only static members and is never instantiated.
     */
    private StaticProvider() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
