package unnamed

/** A read-aloud fix: an open-source engine's project page (only https pages are opened). */
class OpenSourceAction(@JvmField val url: String) : TtsResult
