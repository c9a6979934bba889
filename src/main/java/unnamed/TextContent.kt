package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A merged composable lambda holding one text; kind picks the body. Kind 14: the title of DispatchLambda kind 16's
 * top app bar, the text as it is. (No other kind is called yet.)
 */
class TextContent(private val text: Any?, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text as String) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
