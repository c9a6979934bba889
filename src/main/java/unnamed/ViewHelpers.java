package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.MutableState;

/**
 * Minified holder of SwitchingAction case 13's view action (context, view, two states). The first commit does not
 * contain its body and no caller shows what it does, so it does nothing.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void onViewAction(Context context, View view, MutableState first, MutableState second) {
    }
}
