package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A merged static holder; here its coroutine members: a scope over the given context (kotlinx.coroutines'
 * CoroutineScope(context), which adds a job when the context has none).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope e(CoroutineContext context) {
        return createScope(context);
    }
}
