package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Minified holder: material3's Card(modifier, shape, colors, elevation, border, content) under the names the
 * composables use; the elevation and border given as null keep Card's defaults.
 */
object Cards {
    /** The reading footprint's cards: the content gets the card's column scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(modifier: Modifier, shape: Shape, colors: CardColorSet, elevation: Any?, border: Any?, content: Any,
             composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Card(modifier, shape, colors.colors, content = { ComposeUtils.invoke3(content, this, currentComposer) }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The typography card: the content gets the card's column scope as a ColumnContentScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun surface(modifier: Modifier, shape: Shape, colors: ResolvedColor, elevation: Any?, border: Any?, content: Any,
                composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Card(modifier, shape, colors.colors) {
                (content as ComposableLambda).invoke(ColumnContentScope(this), currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
