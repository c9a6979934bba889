package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The automatic voice row's click (VoiceListContent, kind 1): stops a voice preview that plays (playing, previewName)
 * and stores the blank voice name, the automatic choice.
 */
public final class AutoSelectClick implements Action {
    public final Listener listener;
    public final TextToSpeechWrapper tts;
    public final MutableState playing;
    public final MutableState previewName;
    public final byte kind;

    public AutoSelectClick(Listener listener, TextToSpeechWrapper tts, MutableState playing, MutableState previewName, byte kind) {
        this.listener = listener;
        this.tts = tts;
        this.playing = playing;
        this.previewName = previewName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) playing.getValue()) {
            tts.stopSpeech();
            playing.setValue(false);
            previewName.setValue("");
        }
        listener.onVoiceSelected.invoke("");
        return kotlin.Unit.INSTANCE;
    }
}
