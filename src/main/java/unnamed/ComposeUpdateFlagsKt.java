package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Merged holder (minified): the runtime's updateChangedFlags under the names the restart lambdas use, and
 * CoroutineContext.plus.
 */
public final class ComposeUpdateFlagsKt {
    /** Float's TwoWayConverter (Float.VectorConverter). */
    public static final androidx.compose.animation.core.TwoWayConverter FLOAT_CONVERTER =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    private ComposeUpdateFlagsKt() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags: the changed flags a restarted composable passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int adjust(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static CoroutineContext P(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
