package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The reader's view of the app theme: ReaderTheme over whatever ThemeLocals.THEME holds where it is read. */
object ReaderThemes {
    @JvmField
    val current: ProvidableCompositionLocal<ReaderTheme> =
        compositionLocalWithComputedDefaultOf { ReaderTheme(ThemeLocals.THEME.currentValue) }
}
