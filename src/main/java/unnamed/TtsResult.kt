package unnamed

/**
 * What a read-aloud fix opens (MultiCaseLambda's default kind): Google's engine in the Play store (GooglePlayAction), a
 * Play store search for free Chinese engines (PlayStoreSearchAction), an engine's voice data (EngineInstallAction), the
 * system's TTS settings (SystemSettingsAction) or a project page (OpenSourceAction).
 */
sealed interface TtsResult
