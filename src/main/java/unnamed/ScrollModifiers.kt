package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * Minified holder: Modifier.verticalScroll with the minified default mask (bit 1 leaves enabled at true; fling
 * behaviour and reverseScrolling stay at their defaults).
 */
object ScrollModifiers {
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled)
}
