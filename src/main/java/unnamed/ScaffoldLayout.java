package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Minified holder: the shared scaffold's container (ScaffoldContainer) for a composable lambda. */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void container(Modifier modifier, Function2 content, Composer composer, int changed) {
        ScaffoldContainerKt.ScaffoldContainer(modifier, content, composer, changed);
    }
}
