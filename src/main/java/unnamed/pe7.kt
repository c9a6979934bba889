package unnamed

import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Minified holder: the app's action button (ColorConverter.ActionButton / ColorConverter.j elsewhere): a material3
 * OutlinedButton holding the content lambda. It takes the label, the click, the modifier, enabled and a style
 * number, then the composer, the changed word and the default mask (bit 3 enabled, bit 4 style); the label is the
 * one the content shows, and no style other than the outlined one is shown by its callers.
 */
object pe7 {
    @JvmStatic
    fun j(
        label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, style: Int,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedButton(onClick, modifier, enabled = defaults and 8 != 0 || enabled) { content(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
