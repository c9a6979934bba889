/*
 * Draws one material3 Switch for a settings row whenever Compose invokes it as a (composer,
 * changed) function, with the option text as its accessibility description and each toggle
 * forwarded to the action.
 */
package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A settings switch row's trailing slot (ReaderSettingsContent2 kind 0): the switch of the option. */
class SwitchLambda(@JvmField val checked: Boolean, @JvmField val action: Action, @JvmField val option: String) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The switch's new checked value is dropped; the action alone decides the next state.
        val body: @Composable () -> Unit = { Switch(checked, { action.invoke() }, Modifier.semantics { contentDescription = option }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
