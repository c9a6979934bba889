package unnamed;

/**
 * What a TTS engine start reports to the read-aloud controller (ScrollSyncer): whether an engine is active, its
 * package, the chosen voice (name and key), whether a substitute for the preferred engine took over, a status text,
 * the error and its message, and the engine. The controller's event case (SuspendCaseLambda case 10) reads it. The
 * masked constructor is the data class's defaults form: a set bit i takes field i's default.
 */
public final class EngineStatus {
    public final boolean active;
    public final String engineName;
    public final String voiceName;
    public final String voiceKey;
    public final boolean keepSpeaking;
    public final String fallbackError;
    public final TtsError reason;
    public final String message;
    public final TtsEngineInfo engine;

    public EngineStatus(boolean active, String engineName, String voiceName, String voiceKey, boolean keepSpeaking,
                        String fallbackError, TtsError reason, String message, TtsEngineInfo engine, int mask) {
        this.active = active;
        this.engineName = (mask & 2) != 0 ? "" : engineName;
        this.voiceName = (mask & 4) != 0 ? null : voiceName;
        this.voiceKey = (mask & 8) != 0 ? null : voiceKey;
        this.keepSpeaking = (mask & 16) == 0 && keepSpeaking;
        this.fallbackError = (mask & 32) != 0 ? null : fallbackError;
        this.reason = (mask & 64) != 0 ? TtsError.NONE : reason;
        this.message = (mask & 128) != 0 ? null : message;
        this.engine = (mask & 256) != 0 ? null : engine;
    }
}
