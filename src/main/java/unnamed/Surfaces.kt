package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface under the name the composables use (colours packed in longs, elevations as dp floats, the content
 * a composable lambda of any declared type).
 */
object Surfaces {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke? = null, content: Function2<*, *, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border, body)
    }

    /** Surface with its composer, changed word and default mask, as jj5.a takes them (an artbook thumbnail's badge). */
    @JvmStatic
    fun draw(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: (androidx.compose.runtime.Composer, Int) -> Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) = jj5.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
