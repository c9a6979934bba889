package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Merged holder (minified): the runtime's effects (LaunchedEffect, DisposableEffect) under the names the composables use. */
public final class AnimateScroll {
    private AnimateScroll() {
    }

    /** LaunchedEffect keyed on three values: the block runs in the composition's scope and restarts when a key changes. */
    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect keyed on three values: the effect gives the DisposableEffectResult run when it leaves. */
    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** DisposableEffect keyed on one value. */
    public static void effect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * The packed CornerRadius made smaller by value on both axes, not below 0 (foundation's border shrinks its
     * corner radius by half the stroke).
     */
    public static long shrinkRadius(float value, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The composition's coroutine scope as rememberCoroutineScope makes it (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
