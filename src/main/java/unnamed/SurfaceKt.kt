package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content), the colours packed in longs; a default bit (8) set takes the content colour that fits the colour.
 */
object SurfaceKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: BorderStroke?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val fill = Color(color.toULong())
            Surface(modifier, shape, fill, if (defaults and 8 != 0) contentColorFor(fill) else Color(contentColor.toULong()),
                tonalElevation.dp, shadowElevation.dp, border) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
