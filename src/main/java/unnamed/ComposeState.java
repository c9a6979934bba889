package unnamed;

import java.util.Arrays;

/**
 * The read-aloud (TTS) state the reader shows and the TTS controller (ScrollSyncer) updates through its state flow:
 * a data class in the original, kept here with the copy$default its callers use (a set mask bit keeps the current
 * field, bit i standing for field i in the order below). Other files read enabled as loaded and speechRate as rate.
 */
public final class ComposeState {
    public final boolean enabled;
    public final boolean playing;
    public final boolean active;
    public final String message;
    public final int totalCount;
    public final int currentIndex;
    public final int highlightStart;
    public final int highlightEnd;
    public final String currentText;
    public final float speechRate;
    public final float pitch;
    public final String voiceName;
    public final String engineName;
    public final String voiceKey;
    public final boolean keepSpeaking;
    public final String lastStatus;
    public final TtsError error;
    public final int sleepTimerMinutes;
    public final int sleepRemainingSeconds;
    public final boolean followPage;
    /** As ComposeLambda reads the state: the rate as its label shows it before the "x", the sleep timer's seconds left, and whether it stops at the chapter's end. */
    public final String label;
    public final int remaining;
    public final boolean finished;

    public ComposeState(boolean enabled, boolean playing, boolean active, String message, int totalCount, int currentIndex,
                        int highlightStart, int highlightEnd, String currentText, float speechRate, float pitch, String voiceName,
                        String engineName, String voiceKey, boolean keepSpeaking, String lastStatus, TtsError error,
                        int sleepTimerMinutes, int sleepRemainingSeconds, boolean followPage) {
        this.enabled = enabled;
        this.playing = playing;
        this.active = active;
        this.message = message;
        this.totalCount = totalCount;
        this.currentIndex = currentIndex;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.currentText = currentText;
        this.speechRate = speechRate;
        this.pitch = pitch;
        this.voiceName = voiceName;
        this.engineName = engineName;
        this.voiceKey = voiceKey;
        this.keepSpeaking = keepSpeaking;
        this.lastStatus = lastStatus;
        this.error = error;
        this.sleepTimerMinutes = sleepTimerMinutes;
        this.sleepRemainingSeconds = sleepRemainingSeconds;
        this.followPage = followPage;
        this.label = String.valueOf(speechRate);
        this.remaining = sleepRemainingSeconds;
        this.finished = sleepTimerMinutes == -1;
    }

    /** The initial state: nothing loaded, normal rate and pitch, no timer. */
    public ComposeState() {
        this(false, false, false, null, 0, 0, 0, 0, null, 1.0f, 1.0f, null, null, null, false, null, TtsError.NONE, 0, 0, true);
    }

    public static ComposeState copy$default(ComposeState s, boolean enabled, boolean playing, boolean active, String message,
                                            int totalCount, int currentIndex, int highlightStart, int highlightEnd, String currentText,
                                            float speechRate, float pitch, String voiceName, String engineName, String voiceKey,
                                            boolean keepSpeaking, String lastStatus, TtsError error, int sleepTimerMinutes,
                                            int sleepRemainingSeconds, boolean followPage, int mask) {
        return new ComposeState((mask & 1) != 0 ? s.enabled : enabled, (mask & 2) != 0 ? s.playing : playing,
                (mask & 4) != 0 ? s.active : active, (mask & 8) != 0 ? s.message : message,
                (mask & 16) != 0 ? s.totalCount : totalCount, (mask & 32) != 0 ? s.currentIndex : currentIndex,
                (mask & 64) != 0 ? s.highlightStart : highlightStart, (mask & 128) != 0 ? s.highlightEnd : highlightEnd,
                (mask & 256) != 0 ? s.currentText : currentText, (mask & 512) != 0 ? s.speechRate : speechRate,
                (mask & 1024) != 0 ? s.pitch : pitch, (mask & 2048) != 0 ? s.voiceName : voiceName,
                (mask & 4096) != 0 ? s.engineName : engineName, (mask & 8192) != 0 ? s.voiceKey : voiceKey,
                (mask & 16384) != 0 ? s.keepSpeaking : keepSpeaking, (mask & 32768) != 0 ? s.lastStatus : lastStatus,
                (mask & 65536) != 0 ? s.error : error, (mask & 131072) != 0 ? s.sleepTimerMinutes : sleepTimerMinutes,
                (mask & 262144) != 0 ? s.sleepRemainingSeconds : sleepRemainingSeconds, (mask & 524288) != 0 ? s.followPage : followPage);
    }

    private Object[] fields() {
        return new Object[]{enabled, playing, active, message, totalCount, currentIndex, highlightStart, highlightEnd, currentText,
                speechRate, pitch, voiceName, engineName, voiceKey, keepSpeaking, lastStatus, error, sleepTimerMinutes,
                sleepRemainingSeconds, followPage};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ComposeState && Arrays.equals(fields(), ((ComposeState) other).fields()));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    /** The read-aloud speed presets the TTS settings offer under the rate slider (ReaderSettingsContent). */
    public static final java.util.List<Float> PRESETS = java.util.List.of(0.8f, 1.0f, 1.25f, 1.5f, 2.0f);
}
