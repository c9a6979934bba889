package unnamed

/** The settings (AppSettings) under the name the profile's composables type them by: A the preferred TTS engine package, E the speech rate. */
open class cd6(@JvmField val A: String, @JvmField val E: Float)
