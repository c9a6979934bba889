/*
 * Stores every argument of one drawContent call in final fields and replays that call when
 * invoked. The constructor only copies its fourteen arguments. invoke casts its first argument to
 * Composer, derives the changed mask from changedFlags, and passes everything back to drawContent
 * before returning Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Calls drawContent again with the arguments captured at construction. Only the composer comes
 * from the call, and obj2 is ignored.
 */
public final class RecomposeLambda implements SuspendFunction2 {
    public final FloatReader state;
    public final MeasurePolicy measurePolicy;
    public final LazyItemProvider itemProvider;
    public final LazyMeasureScope measureScope;
    public final byte orientationFlags;
    public final float spacing;
    public final VerticalBias modifier;
    public final TextStyleHolder textStyle;
    public final boolean enabled;
    public final CoroutineScopeHolder coroutineScope;
    public final ContentPadding contentPadding;
    public final Alignment alignment;
    public final ComposableLambdaImpl scrollBehavior;
    /**
     * This field is never modified. Bit 0 is added only inside invoke, so repeated calls compute
     * the same mask.
     */
    public final int changedFlags;

    /**
     * Maps i to orientationFlags, f to spacing, z to enabled and i2 to changedFlags. No argument
     * is checked for null.
     */
    public RecomposeLambda(FloatReader floatReader, MeasurePolicy measurePolicy, LazyItemProvider lazyItemProvider, LazyMeasureScope lazyMeasureScope, int i, float f, VerticalBias verticalBias, TextStyleHolder textStyleHolder, boolean z, CoroutineScopeHolder coroutineScopeHolder, ContentPadding contentPadding, Alignment alignment, ComposableLambdaImpl scrollBehavior, int i2) {
        this.state = floatReader;
        this.measurePolicy = measurePolicy;
        this.itemProvider = lazyItemProvider;
        this.measureScope = lazyMeasureScope;
        // Narrowing to byte keeps only the low 8 bits. For example, 0x1FF becomes -1.
        this.orientationFlags = (byte) i;
        this.spacing = f;
        this.modifier = verticalBias;
        this.textStyle = textStyleHolder;
        this.enabled = z;
        this.coroutineScope = coroutineScopeHolder;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before updateChangedFlags. For example, changedFlags 4 is passed in
        // as 5.
        int changed = ComposeUpdateFlagsKt.updateChangedFlags(this.changedFlags | 1);
        // Fields are passed in the order they were captured, with the composer and the computed
        // mask last.
        LazyListContentKt.drawContent(this.state, this.measurePolicy, this.itemProvider, this.measureScope, this.orientationFlags, this.spacing, this.modifier, this.textStyle, this.enabled, this.coroutineScope, this.contentPadding, this.alignment, this.scrollBehavior, composer, changed);
        // Whatever drawContent produces is discarded, so every call yields Unit.
        return Unit.INSTANCE;
    }
}
