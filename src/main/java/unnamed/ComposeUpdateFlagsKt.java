package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.CoroutineContext;

/**
 * A merged static holder: the changed-flags update a restarted composable passes on (Compose's
 * updateChangedFlags), under the names its callers use, and the sum of two coroutine contexts.
 */
public final class ComposeUpdateFlagsKt {
    private ComposeUpdateFlagsKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int R(int flags) {
        return updateChangedFlags(flags);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext P(CoroutineContext first, CoroutineContext second) {
        return plus(first, second);
    }
}
