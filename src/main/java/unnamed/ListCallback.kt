package unnamed

/**
 * The reader's brightness as its pill (SwitchedComposable's default kind, BrightnessLambda kind 1) shows it: the
 * window's level (0.05 to 1) and what a new level is handed to.
 */
class ListCallback(@JvmField val level: Float, @JvmField val onChange: (Float) -> Unit)
