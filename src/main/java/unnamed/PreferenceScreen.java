package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Minified holder: LazyListScope.item(key, content) as the settings lists add their entries (LambdaTask case 6). */
public final class PreferenceScreen {
    private PreferenceScreen() {
    }

    public static void addItem(LazyListScope scope, String key, ComposableLambdaImpl content) {
        scope.item(key, null, (kotlin.jvm.functions.Function3) content);
    }
}
