package unnamed;

/** One choice of the TTS voice section (ComposeBlockLambda kind 16): its id and the name shown. */
public final class TtsVoice {
    public final String id;
    public final String name;

    public TtsVoice(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
