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

    /** rememberScrollState(initial) as the minified call gives it (the default mask's bit 0 leaves initial at 0). */
    @JvmStatic
    fun rememberScrollState(initial: Int, defaults: Int, composer: androidx.compose.runtime.Composer): ScrollState {
        val body: @androidx.compose.runtime.Composable () -> ScrollState = { androidx.compose.foundation.rememberScrollState(if (defaults and 1 != 0) 0 else initial) }
        @Suppress("UNCHECKED_CAST")
        return (body as (androidx.compose.runtime.Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    /** Modifier.verticalScroll(state, enabled, reverseScrolling). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, reverse: Boolean): Modifier =
        modifier.verticalScroll(state, enabled, reverseScrolling = reverse)
}
