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

    /** The log-in icon (AutoMirrored.Outlined.Login), built by ActionLabelLambda's login label on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector loginIcon;

    /** The copy icon of the diagnostics copy label (a placeholder, PlaceholderIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector copyIcon() {
        return PlaceholderIcons.get("Outlined.ContentCopy");
    }

    /** material3 TriStateCheckbox(state, onClick, modifier, enabled) (colors and interaction source at their defaults). */
    public static void stateCheckbox(int changed, Object colors, Action onClick, androidx.compose.runtime.Composer composer, Modifier modifier,
            SelectionState state, boolean enabled) {
        androidx.compose.material3.CheckboxKt.TriStateCheckbox(state.state, (kotlin.jvm.functions.Function0) onClick, modifier, enabled, null, null, composer, changed, 48);
    }

    /** material3 Checkbox(checked, onCheckedChange, enabled) (modifier, colors and interaction source at their defaults). */
    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, null, enabled, null, null, composer, changed, defaults);
    }

    /** The settings icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getSettingsIcon() {
        return IconLibrary.placeholder;
    }
}
