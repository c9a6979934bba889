package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Minified holder: the read-aloud bar's container fill (ReaderTtsControls): its packed colour in its shape when the
 * bar is filled; the last colour and the default mask are the minified call's and are not read.
 */
object lj7 {
    @JvmStatic fun x(modifier: Modifier, shape: oy4, color: Long, filled: Boolean, secondColor: Long, defaults: Int): Modifier =
        if (filled) modifier.background(Color(color.toULong()), shape) else modifier
}
