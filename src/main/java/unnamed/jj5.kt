package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content), colors packed in longs and elevations in dp as floats, then the composer, the changed word and the default
 * mask (bit 3 content color, 4 and 5 the elevations, 6 the border).
 */
object jj5 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Surface(
                modifier ?: Modifier, shape, Color(color.toULong()),
                if (given(3)) Color(contentColor.toULong()) else contentColorFor(Color(color.toULong())),
                if (given(4)) tonalElevation.dp else 0.dp, if (given(5)) shadowElevation.dp else 0.dp,
                if (given(6)) border else null,
            ) { content(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
