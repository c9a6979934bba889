/*
 * Draws a material3 clickable Card from a flattened composable call: a click runs the given
 * Action, and the card's content is passed to ComposeUtils.invoke3 with the card's ColumnScope and
 * the current composer.
 */
package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Minified holder: material3's clickable Card(onClick, modifier, enabled, shape, colors, elevation, border, content). */
object ClickableCards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(onClick: Action, modifier: Modifier, enabled: Boolean, shape: Shape, colors: CardColorSet, elevation: Any?, border: Any?,
             content: Any, composer: Composer, changed: Int, defaults: Int) {
        // Bit 4 of defaults keeps enabled at its default of true, so defaults 4 with enabled false
        // still gives an enabled card. The lambda is run at once in the caller's composer.
        val body: @Composable () -> Unit = {
            Card({ onClick.invoke() }, modifier, defaults and 4 != 0 || enabled, shape, colors.colors,
                content = { ComposeUtils.invoke3(content, this, currentComposer) })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
