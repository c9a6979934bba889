package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The option list and the voice row the first commit calls but does not contain, written from their calls (see
 * BlockWidgets): a list of options with a radio each, and a radio row for one TTS voice.
 */
public final class SettingsListUi {
    private SettingsListUi() {
    }

    public static void optionList(List items, String value, Action2 onSelect, Composer composer, int changed) {
        BlockWidgets.optionList(items, value, onSelect, composer);
    }

    public static void optionRow(TtsVoice voice, boolean selected, Action onClick, Composer composer, int changed) {
        BlockWidgets.optionRow(voice, selected, onClick, composer);
    }
}
