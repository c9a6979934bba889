package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Minified holder: material3 Switch under the name ComposeBlockLambda uses: checked, onCheckedChange, modifier,
 * enabled, then the composer, the changed word and the default mask (bit 2 modifier, bit 4 enabled; the rest stay
 * material3's).
 */
object SwitchKt {
    @JvmStatic
    fun toggle(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, if (defaults and 4 == 0 && modifier != null) modifier else Modifier, enabled = defaults and 16 != 0 || enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
