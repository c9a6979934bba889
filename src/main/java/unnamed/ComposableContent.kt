package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

/**
 * A button's content as the minified calls hold it (a RowScope slot): the label of the string resource [label]; [slot]
 * is it as the composable lambda the button holders take, [tag] the test tag of its button.
 */
class ComposableContent(private val label: Int, @JvmField val tag: String) : Function3<Any?, Composer, Int, Unit> {
    @JvmField val slot: ComposableLambda = composableLambdaInstance(label, false, this)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(stringResource(label)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
