package unnamed;

/**
 * Merged click lambda of a voice row: kind 1 hands the voice's id on to onSelect; kind 0 (VoiceListContent's voice
 * rows) hands the voice's name to the read-aloud settings' onVoiceSelected.
 */
public final class VoiceSelectAction implements Action {
    public final Action2 onSelect;
    public final TtsVoice voice;
    public final byte kind;
    public final Listener listener;
    public final TtsVoiceDescriptor descriptor;

    public VoiceSelectAction(Action2 onSelect, TtsVoice voice, byte kind) {
        this.onSelect = onSelect;
        this.voice = voice;
        this.kind = kind;
        this.listener = null;
        this.descriptor = null;
    }

    public VoiceSelectAction(Listener listener, TtsVoiceDescriptor descriptor, byte kind) {
        this.onSelect = null;
        this.voice = null;
        this.kind = kind;
        this.listener = listener;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            listener.onVoiceSelected.invoke(descriptor.name);
        } else {
            onSelect.invoke(voice.id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
