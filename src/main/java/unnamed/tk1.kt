package unnamed

import androidx.compose.ui.unit.Dp

/** Minified holder: Dp.compareTo under its obfuscated name (dp as plain floats). */
object tk1 {
    @JvmStatic fun a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
}
