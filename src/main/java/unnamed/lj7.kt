package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Minified holder: Modifier.clickable; bit 0 of the default mask leaves enabled at true, bit 1 the click label unset. */
object lj7 {
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)
}
