package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Minified holder: material3's FilterChip as ReaderSettingsContent's speed presets call it: selected, onClick, the label
 * (a composable lambda), modifier, enabled and the chip's other parameters (left to their defaults here), then the
 * composer, the changed word and the default mask (bit 3 modifier, bit 4 enabled).
 */
object OptionButton {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draw(
        selected: Boolean, onClick: Function0<*>, label: Function2<Composer, Int, *>, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            FilterChip(selected, { onClick.invoke() }, label as @Composable () -> Unit,
                if (defaults and 8 == 0 && modifier != null) modifier else Modifier, defaults and 16 != 0 || enabled)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
