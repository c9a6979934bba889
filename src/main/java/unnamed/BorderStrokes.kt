package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Bridge: BorderStroke(width dp, color packed in a long), whose Dp and Color parameters Java cannot pass. */
object BorderStrokes {
    @JvmStatic
    fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
