package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * Whether the screen is an e-ink display (ReaderPageComposer drops ripples, animated page turns and the wavy loading
 * indicator there). Unless provided, it follows the app theme: AppTheme gives the E_INK palette exactly when the
 * e-ink setting or the E_INK theme mode is on.
 */
object EinkLocals {
    @JvmField
    val enabled: ProvidableCompositionLocal<Boolean> =
        compositionLocalWithComputedDefaultOf { ThemeLocals.THEME.currentValue.colorScheme === ThemeColors.E_INK }
}
