package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A settings row's main slot (ReaderSettingsContent2 kind 0, kinds 1-4): the row's label, which runs its action. */
class HeaderLambda(@JvmField val label: String, @JvmField val action: Action, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(label, Modifier.clickable { action.invoke() }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
