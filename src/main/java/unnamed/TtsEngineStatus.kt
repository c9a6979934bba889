package unnamed

/** Which settings screen MiscKt.resolveTtsSettingsTarget opened: the TTS settings, the system settings, or none (FAILED). */
enum class TtsEngineStatus { TTS_SETTINGS, SYSTEM_SETTINGS, FAILED }
