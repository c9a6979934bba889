package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Minified holder: material3's Card(modifier, shape, colors, elevation, border, content). */
object Cards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(modifier: Modifier, shape: Shape, colors: CardColorSet, elevation: Any?, border: Any?, content: Any,
             composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Card(modifier, shape, colors.colors, content = { ComposeUtils.invoke3(content, this, currentComposer) }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
