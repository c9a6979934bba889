package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Minified holder: Compose's Color.toArgb under the name ReaderPageComposer calls (the color packed in a long). */
object ColorConvert {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
