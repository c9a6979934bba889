package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for the support-ad card composable. The ads glue comes later (the first commit's ComposeCallbacks.kt
 * waits in pending/ with the ads SDK calls); for now the card composes nothing.
 */
public final class ComposeCallbacks {
    private ComposeCallbacks() {
    }

    public static void ServerSupportAdCard(BannerAdPreloader2 preloader, Modifier modifier, String testTag, String stateTag, boolean emptyWhenDisabled, Composer composer, int changed, int defaults) {
    }
}
