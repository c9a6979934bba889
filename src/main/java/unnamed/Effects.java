/*
 * Routes the runtime's LaunchedEffect (one to four keys, or a key array), DisposableEffect (one
 * key) and the composition coroutine scope through static methods, each passing 0 as the changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Minified holder: the runtime's LaunchedEffect and the composition's coroutine scope under the names callers use. */
public final class Effects {
    private Effects() {
    }

    /**
     * The running block is cancelled and started again whenever key differs (by equals) from the
     * previous composition.
     */
    public static void launchedEffect(SuspendFunction2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, SuspendFunction2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, SuspendFunction2 block,
            Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object key4, SuspendFunction2 block,
            Composer composer) {
        // Four keys go through the vararg overload, so they are compared element by element, just
        // as in the array form.
        EffectsKt.LaunchedEffect(new Object[]{key1, key2, key3, key4}, block, composer, 0);
    }

    public static void launchedEffect(Object[] keys, SuspendFunction2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** What rememberCoroutineScope remembers: a scope bound to the composition (cancelled when it leaves). */
    public static void disposableEffect(Object key, EffectBlock block, Composer composer) {
        EffectsKt.DisposableEffect(key, block, composer, 0);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        // Each call makes a new scope, so a caller must keep it across recompositions to reuse it.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
