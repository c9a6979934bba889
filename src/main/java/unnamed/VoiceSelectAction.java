package unnamed;

/** Merged click lambda (kind 1) of a voice row: hands the voice's id on to onSelect. */
public final class VoiceSelectAction implements Action {
    public final Action2 onSelect;
    public final TtsVoice voice;
    public final byte kind;

    public VoiceSelectAction(Action2 onSelect, TtsVoice voice, byte kind) {
        this.onSelect = onSelect;
        this.voice = voice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(voice.id);
        return kotlin.Unit.INSTANCE;
    }
}
