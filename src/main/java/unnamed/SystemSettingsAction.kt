package unnamed

/** A read-aloud fix: the system's text-to-speech settings (MultiCaseLambda's default kind). */
object SystemSettingsAction : TtsResult
