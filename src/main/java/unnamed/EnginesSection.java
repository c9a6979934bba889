/*
 * Fills the engine section's slot by calling TtsSettingsParts.enginesSection. It passes the
 * preferred engine package from settings and the current list held in the engines state. A choice
 * from that list is forwarded to the listener's onEngineSelected when that callback is set;
 * otherwise the choice is dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

/**
 * The read-aloud settings' engine section (TtsSettingsContent, kind 0): the preferred engine, automatic or one of the
 * installed engines (engines: a List of TtsEngineInfo), written through the Listener's onEngineSelected.
 */
public final class EnginesSection implements ComposeFunction3 {
    public final AppSettings settings;
    public final boolean enabled;
    public final TextToSpeechWrapper engine;
    public final Listener actions;
    public final MutableState engines;
    public final MutableState status;
    public final MutableState playing;
    public final MutableState voiceName;
    public final String engineName;
    public final byte kind;

    public EnginesSection(AppSettings settings, boolean enabled, TextToSpeechWrapper engine, Listener actions, MutableState engines, MutableState status,
                          MutableState playing, MutableState voiceName, String engineName, byte kind) {
        this.settings = settings;
        this.enabled = enabled;
        this.engine = engine;
        this.actions = actions;
        this.engines = engines;
        this.status = status;
        this.playing = playing;
        this.voiceName = voiceName;
        this.engineName = engineName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Reading engines.getValue() during composition makes a change to that state recompose the
        // list. The cast assumes the state holds a List.
        TtsSettingsParts.enginesSection(settings.ttsPreferredEnginePackage, (List) engines.getValue(), pick -> {
            // onEngineSelected may be null, and then the pick does nothing. The lambda still
            // returns Unit, as the callback's type requires.
            if (actions.onEngineSelected != null) {
                actions.onEngineSelected.invoke(pick);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
