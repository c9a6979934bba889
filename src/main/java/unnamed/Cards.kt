package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Minified holder: material3 Card under the name the composables use; the elevation and border given as null keep
 * Card's defaults, and the content gets the card's column scope as a ColumnContentScope.
 */
object Cards {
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
