package unnamed;

/** Why read-aloud cannot run; the ordinal picks the message shown (none, no engine, no Chinese data, bind failed, interrupted). */
public enum TtsError {
    NONE,
    NO_ENGINE_INSTALLED,
    MISSING_CHINESE_DATA,
    ENGINE_BIND_FAILED,
    PLAYBACK_INTERRUPTED
}
