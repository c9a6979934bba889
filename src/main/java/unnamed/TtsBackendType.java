package unnamed;

/** Read-aloud backend, stored under SettingsKeys.ttsBackendType by name. */
public enum TtsBackendType {
    SYSTEM
}
