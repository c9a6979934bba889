package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A button's content as the minified calls hold it (a RowScope slot): the label of the string resource [label]. */
class ComposableContent(private val label: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(stringResource(label)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
