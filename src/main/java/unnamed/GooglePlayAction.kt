package unnamed

/** A read-aloud fix (GooglePlayAction, MultiCaseLambda's default kind): see TtsResult. */
object GooglePlayAction : TtsResult
