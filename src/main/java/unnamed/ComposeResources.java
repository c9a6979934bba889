package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource with format arguments under the name the composables use. */
public final class ComposeResources {
    private ComposeResources() {
    }

    public static String getFormattedString(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }
}
