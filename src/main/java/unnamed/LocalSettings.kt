package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals of the app's display settings: whether scrolled panels draw a scrollbar (ReaderSearchScreen). */
object LocalSettings {
    @JvmField val SHOW_SCROLLBAR: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
}
