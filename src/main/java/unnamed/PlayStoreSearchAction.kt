package unnamed

/** A read-aloud fix (PlayStoreSearchAction, MultiCaseLambda's default kind): see TtsResult. */
object PlayStoreSearchAction : TtsResult
