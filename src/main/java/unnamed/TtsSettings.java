package unnamed;

/**
 * The read-aloud settings of AppSettings (the tts_* keys) as one value: backend, preferred engine, the secondary
 * engine used for automatic fallback and whether it is on, preferred voice, rate, pitch, sleep timer, page following
 * and pausing on audio-focus loss.
 */
public final class TtsSettings {
    public final TtsBackendType backendType;
    public final String enginePackage;
    public final String secondaryEngine;
    public final boolean useSecondary;
    public final String preferredVoiceName;
    public final float speechRate;
    public final float pitch;
    public final int sleepTimerMinutes;
    public final boolean followReadingPage;
    public final boolean pauseOnAudioFocusLoss;

    public TtsSettings(TtsBackendType backendType, String enginePackage, String secondaryEngine, boolean useSecondary,
                       String preferredVoiceName, float speechRate, float pitch, int sleepTimerMinutes,
                       boolean followReadingPage, boolean pauseOnAudioFocusLoss) {
        this.backendType = backendType;
        this.enginePackage = enginePackage;
        this.secondaryEngine = secondaryEngine;
        this.useSecondary = useSecondary;
        this.preferredVoiceName = preferredVoiceName;
        this.speechRate = speechRate;
        this.pitch = pitch;
        this.sleepTimerMinutes = sleepTimerMinutes;
        this.followReadingPage = followReadingPage;
        this.pauseOnAudioFocusLoss = pauseOnAudioFocusLoss;
    }
}
