package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3 TextButton under the name the composables use. The minified copy takes onClick, modifier,
 * enabled, shape, colors, elevation and the content; the default mask's bits count the full parameter list (bit 2:
 * enabled), and shape, colors and elevation given as null keep TextButton's defaults.
 */
object TextButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextButton(onClick: Action, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
                   composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            TextButton({ onClick.invoke() }, modifier, defaults and 4 != 0 || enabled, content = { (content as ComposableLambda).invoke(this, currentComposer, 0) })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** An icon button opening a settings row (ActionLambda kinds 0-3): a placeholder icon described by the row's label. */
    @JvmStatic
    fun iconButton(onClick: Action, description: String, composer: Composer) {
        val body: @Composable () -> Unit = {
            IconButton({ onClick.invoke() }) { Icon(ColorPainter(LocalContentColor.current), description, Modifier.size(12.dp)) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
