package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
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

    /** stringResource: the string resource read in a composable. */
    public static String getString(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String getStringRes(int resId, Composer composer) {
        return getString(resId, composer);
    }

    public static String string(int resId, Composer composer) {
        return getString(resId, composer);
    }

    public static String stringResource(int resId, Composer composer) {
        return getString(resId, composer);
    }

    /** stringResource with format arguments. */
    public static String stringResource(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    public static String getFormattedString(int resId, Object[] formatArgs, Composer composer) {
        return stringResource(resId, formatArgs, composer);
    }

    /** The value as text, or "" for none (the diagnostics summary's optional figures). */
    public static String toStringOrEmpty(Object value) {
        return value == null ? "" : value.toString();
    }
}
