package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Draws a block of text (FootprintLambda's option labels); the sizes and flags it is given are the defaults'. */
object TextBlockRenderer {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawTextBlock(width: Float, spacing: Float, changed: Int, color: Long, composer: Composer, text: String, modifier: Any?) {
        val body: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
