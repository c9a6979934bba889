/*
 * Renders a settings label whose text is itself toggleable. The given checked value is the
 * toggle's state, and a tap runs the action.
 */
package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A settings switch row's main slot (ReaderSettingsContent2 kind 0): the option's label, which flips it. */
class ToggleLambda(@JvmField val checked: Boolean, @JvmField val option: String, @JvmField val action: Action, @JvmField val kind: Byte) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The new value from toggleable is dropped. The action must flip the option itself, and
        // the row only changes once the caller recomposes with a new checked value.
        val body: @Composable () -> Unit = { Text(option, Modifier.toggleable(checked) { action.invoke() }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
