package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineDispatcher;
import org.dalvalor.wenku8.data.local.db.Wenku8Database;

/**
 * The app composable that WenkuAppLambda's first variant renders with its 25 captured values. Its body is not in
 * the first commit; this stand-in takes the arguments in that order and composes nothing.
 */
public final class AppContent {
    private AppContent() {
    }

    public static void render(PagerConfig pagerConfig, Wenku8Database database, BookcaseApi api, CoroutineServices services,
            AppSettings settings, CacheCleaner cleaner, Callback4 callback, Action2 handler1, Action2 handler2,
            Action2 handler3, Action2 handler4, Action2 handler5, Action2 handler6, Action2 handler7, Action2 handler8,
            Action2 handler9, Action2 handler10, Action primaryAction, ComposeFunction3 content, Action secondaryAction,
            Action action, FontFactory fonts, CoroutineContextHolder2 contextHolder, CoroutineDispatcher dispatchers,
            ContentPolicy policy, Composer composer, int changed) {
    }
}
