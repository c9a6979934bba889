/*
 * Exposes two Compose calls as static functions: a shaped background from a packed colour long,
 * and a material3 OutlinedButton whose body runs in the caller's Composer and hands clicks to an
 * Action.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Minified holder: Modifier.background(packed colour, shape) and material3's OutlinedButton. */
object Widgets {
    /**
     * toULong keeps the long's bits, so a packed colour with its top bit set reaches Color
     * unchanged.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun outlinedButton(onClick: Action, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                       content: Any, composer: Composer, changed: Int, defaults: Int) {
        // With the 4 bit of defaults set, enabled counts as true; defaults 4 with enabled false
        // still gives an enabled button.
        val body: @Composable () -> Unit = {
            OutlinedButton({ onClick.invoke() }, modifier, defaults and 4 != 0 || enabled, content = { ComposeUtils.invoke3(content, this, currentComposer) })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
