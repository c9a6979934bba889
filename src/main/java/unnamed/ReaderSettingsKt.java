package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Merged holder (minified): Modifier.testTag under the names the composables use.
 */
public final class ReaderSettingsKt {
    /** A review floor's copy label and icon and quote icon, folded in here by the minifier (see BlockWidgets). */
    public static final ComposableLambda copyLabel = BlockWidgets.copyLabel;
    public static final ComposableLambda copyIcon = BlockWidgets.copyIcon;
    public static final ComposableLambda quoteIcon = BlockWidgets.quoteIcon;

    private ReaderSettingsKt() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier modifierWithTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier tagged(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier withTestTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** The settings icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getSettingsIcon() {
        return IconLibrary.placeholder;
    }
}
