/*
 * Picks one palette from the theme mode, the e-ink flag and the system's dark setting, then feeds
 * that palette to two places: ThemeValues for the app's own composables, and a material3
 * ColorScheme for MaterialTheme. Both use the same shared typography and shapes.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Built once per process and shared by every palette, so switching theme changes only the colors.
 */
private val appTypography = ThemeTypography()
private val appShapes = ThemeShapes()
private val appMotion = ThemeMotion()

/**
 * The app theme: the palette of the settings' theme mode (SYSTEM follows the system's dark mode; the e-ink flag, as
 * AppSettings.eInkModeEnabled, or the E_INK mode gives the e-ink palette), provided as ThemeValues through
 * ThemeLocals.THEME, and material3's MaterialTheme with the matching ColorScheme, Typography and Shapes around content.
 */
@Composable
fun AppTheme(themeMode: ThemeMode, eInk: Boolean, content: @Composable () -> Unit) {
    val systemDark = isSystemInDarkTheme()
    // Branch order decides ties: the e-ink flag overrides any mode, and SYSTEM becomes
    // CARBON_NIGHT only when the system is dark. For example, SYSTEM on a light system falls
    // through to CLASSIC_BLUE.
    val colors = when {
        eInk || themeMode == ThemeMode.E_INK -> ThemeColors.E_INK
        themeMode == ThemeMode.ARCHIVAL_DAY -> ThemeColors.ARCHIVAL_DAY
        themeMode == ThemeMode.CARBON_NIGHT || themeMode == ThemeMode.SYSTEM && systemDark -> ThemeColors.CARBON_NIGHT
        themeMode == ThemeMode.PURE_AMOLED -> ThemeColors.PURE_AMOLED
        else -> ThemeColors.CLASSIC_BLUE
    }
    // Keyed on the chosen palette, so ThemeValues and the ColorScheme are rebuilt only when the
    // palette changes, not on every recomposition.
    val values = remember(colors) { ThemeValues(colors, appTypography, appShapes, appMotion) }
    val colorScheme = remember(colors) {
        // Only the two night palettes start from darkColorScheme; the roles the copy leaves unset
        // keep that base's values. The identity check works because colors is always one of the
        // constants picked above.
        colorSchemeOf(colors, colors === ThemeColors.CARBON_NIGHT || colors === ThemeColors.PURE_AMOLED)
    }
    CompositionLocalProvider(ThemeLocals.THEME provides values) {
        MaterialTheme(colorScheme = colorScheme, shapes = appShapes.material, typography = appTypography.material,
            content = content)
    }
}

/**
 * The palette stores colors as packed Longs; the bits are reused unchanged as the ULong that
 * Compose's Color wraps.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** material3's ColorScheme from a palette's base roles: pages and sheets on background, cards on surface. */
private fun colorSchemeOf(c: ThemeColors, dark: Boolean): ColorScheme =
    (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = color(c.primary), onPrimary = color(c.onPrimary),
        primaryContainer = color(c.primaryContainer), onPrimaryContainer = color(c.onPrimaryContainer),
        secondary = color(c.secondary), onSecondary = color(c.onSecondary),
        secondaryContainer = color(c.secondaryContainer), onSecondaryContainer = color(c.onSecondaryContainer),
        tertiary = color(c.tertiary), onTertiary = color(c.onTertiary),
        background = color(c.background), onBackground = color(c.onSurface),
        surface = color(c.background), onSurface = color(c.onSurface),
        surfaceVariant = color(c.surfaceVariant), onSurfaceVariant = color(c.onSurfaceVariant),
        surfaceTint = color(c.primary), inverseSurface = color(c.onSurface), inverseOnSurface = color(c.background),
        error = color(c.error),
        outline = color(c.outline), outlineVariant = color(c.outlineVariant),
        surfaceBright = color(c.background), surfaceDim = color(c.surfaceVariant),
        surfaceContainerLowest = color(c.background), surfaceContainerLow = color(c.surface),
        surfaceContainer = color(c.surface), surfaceContainerHigh = color(c.surface),
        surfaceContainerHighest = color(c.surfaceVariant),
    )
