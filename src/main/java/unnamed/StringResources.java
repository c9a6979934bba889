/*
 * Forwards resource lookups to AppUtils with the caller's composer; format hands its argument
 * array on as given, and neither method keeps state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Minified holder: stringResource, plain and with format arguments (AppUtils). */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int resId, Composer composer) {
        return AppUtils.getString(resId, composer);
    }

    public static String format(int resId, Object[] formatArgs, Composer composer) {
        return AppUtils.getFormattedString(resId, formatArgs, composer);
    }
}
