package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A radio button with its label, the whole row selectable (ReaderSearchScreen's scopes): selected, the click, the
 * label slot, the modifier, then the minified call's defaulted arguments, the composer and its changed and default words.
 */
object RadioRow {
    @JvmStatic
    fun create(selected: Boolean, onClick: Action, label: Any?, modifier: Modifier, enabled: Boolean, a: Any?, b: Any?, c: Any?,
               d: Any?, e: Any?, f: Any?, g: Any?, composer: Composer, changed: Int, defaults: Int) {
        val click: () -> Unit = { onClick.invoke() }
        val body: @Composable () -> Unit = {
            Row(modifier.selectable(selected, onClick = click, role = Role.RadioButton), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, null)
                (label as ComposableLambda).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
