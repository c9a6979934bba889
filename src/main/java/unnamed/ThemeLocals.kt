package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local holding the app theme (ThemeValues), under the names its callers use; AppTheme provides it,
 * outside AppTheme it holds the classic blue theme.
 */
object ThemeLocals {
    @JvmField val THEME: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf {
        ThemeValues(ThemeColors.CLASSIC_BLUE, ThemeTypography(), ThemeShapes(), ThemeMotion())
    }
    @JvmField val THEME_KEY = THEME
    @JvmField val localTheme = THEME
    @JvmField val LOCAL_THEME = THEME
    @JvmField val current = THEME
    @JvmField val VALUES = THEME
}
