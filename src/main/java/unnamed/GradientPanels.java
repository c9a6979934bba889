package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Minified holder: apparently material3 BadgedBox (badge, modifier, content), whose restart lambda DispatchLambda
 * kind 5 is (the same arguments, a changed word that marks badge and content static).
 */
public final class GradientPanels {
    private GradientPanels() {
    }

    public static void panel(Function3 badge, Modifier modifier, Function3 content, Composer composer, int changed) {
        BadgeKt.BadgedBox(badge, modifier, content, composer, changed, 0);
    }
}
