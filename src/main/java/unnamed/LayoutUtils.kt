package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Minified holder: Modifier.clickable under the name the composables call. */
object LayoutUtils {
    /** Modifier.clickable(enabled, onClickLabel, onClick); bit 0 of the default mask leaves enabled at true. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Action, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled, onClickLabel) { onClick.invoke() }
}
