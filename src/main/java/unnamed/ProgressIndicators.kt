package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, strokeCap, gap)
 * with its default mask: a set bit leaves that parameter at material3's default (the reader's loading slot passes
 * only the color).
 */
object ProgressIndicators {
    @JvmStatic
    @Composable
    fun circular(modifier: Modifier? = null, color: Long, strokeWidth: Float, strokeCap: Int, gapSize: Float) {
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            strokeWidth = if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            strokeCap = if (strokeCap == 1) StrokeCap.Round else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }
}
