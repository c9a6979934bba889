package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The solid color brush (SolidColorBrush) under the name some icons use. */
class Constraints2(value: Long) : SolidColorBrush(value) {
    /** Brush.applyTo(size, paint, alpha) on a StrokePaint (LambdaTask case 9): the color, its alpha times [alpha], no shader. */
    fun applyTo(alpha: Float, size: Long, paint: StrokePaint) {
        val color = Color(value.toULong())
        paint.paint.color = color.copy(alpha = color.alpha * alpha).toArgb()
        paint.setShader(null)
    }
}
