package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A merged holder, open for EmptyWrapper; here the marker a composer's slot holds when nothing is remembered
 * (Compose's Composer.Empty), which callers read as EmptyWrapper.EMPTY.
 */
public class FlowExceptionUtils {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** Sets a boolean state (a flag a coroutine resets when it is done). */
    public static void resetState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The unified search history row's delete icon (DispatchLambdaContents.DELETE_ICON). */
    public static final kotlin.jvm.functions.Function2 DELETE_ICON = (kotlin.jvm.functions.Function2) DispatchLambdaContents.DELETE_ICON;

    /**
     * The option list with a radio per item (SettingsListUi.optionList, the composable ComposeBlockLambda kind 15
     * calls with the same arguments); DispatchLambda kind 24 is its restart lambda.
     */
    public static void options(java.util.List items, String value, Action2 onSelect, Composer composer, int changed) {
        SettingsListUi.optionList(items, value, onSelect, composer, changed);
    }

    /** The sync icon of the cloud-sync label (a placeholder, PlaceholderIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector syncIcon() {
        return PlaceholderIcons.get("Outlined.Sync");
    }

    /** A read-aloud rate or pitch with one decimal, as the settings show it (1.0, 1.3). */
    public static String formatFloat(float value) {
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    /** A status line of the read-aloud settings: kept in the state and shown in the snackbar (TtsSettingsParts). */
    public static void reportStatus(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state,
                                    androidx.compose.material3.SnackbarHostState snackbar, String message) {
        TtsSettingsParts.reportStatus(scope, state, snackbar, message);
    }

    /** The read-aloud preview card (ReaderSettingsLambda 1), drawn by TtsSettingsParts.previewCard. */
    public static void content(boolean ready, int voiceCount, EngineStatus status, boolean playing, String text, boolean editing, float rate,
                               float pitch, String voiceName, Action onToggleEdit, ValueCallback onTextChange, Action onResetText,
                               Action onPreview, Action onStop, Composer composer, int changed) {
        TtsSettingsParts.previewCard(ready, voiceCount, status, playing, text, editing, rate, pitch, voiceName, onToggleEdit, onTextChange,
                onResetText, onPreview, onStop, composer);
    }
}
