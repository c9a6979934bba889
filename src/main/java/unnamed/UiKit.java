/*
 * Java entry points to Compose helpers: a string resource read through the caller's composer,
 * system bar padding, and material3's default snackbar content for SnackbarHost.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Minified holder: stringResource, systemBarsPadding and the snackbar host's default snackbar (material3). */
public final class UiKit {
    /** SnackbarHost's snackbar: material3 Snackbar of the data. */
    public static final Function3<SnackbarData, Composer, Integer, Unit> SNACKBAR_CONTENT =
            SnackbarContentKt.getSnackbarContent();

    private UiKit() {
    }

    public static String stringResource(int id, Composer composer) {
        // The id must name a string resource. The text is read within the composition this
        // composer belongs to.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
