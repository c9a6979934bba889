/*
 * Static wrappers let Java code reach two Compose scroll helpers: one remembers a ScrollState
 * through a passed-in Composer, the other adds horizontal scrolling to a modifier.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Minified holder: rememberScrollState(initial) and Modifier.horizontalScroll. */
object ScrollStates {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun remember(changed: Int, initial: Int, composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState(initial) }
        // The composable lambda is invoked in its compiled (Composer, Int) form, so
        // rememberScrollState runs in the caller's composition, with 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, reverse: Boolean): Modifier =
        modifier.horizontalScroll(state, enabled, reverseScrolling = reverse)
}
