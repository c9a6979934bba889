package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Minified holder: Modifier.clickable(enabled, onClickLabel, onClick); bit 0 of defaults leaves enabled at true. */
object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, label) { onClick.invoke() }
}
