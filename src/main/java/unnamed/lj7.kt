package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Minified holder: Modifier.clickable (k) and a container's fill (x). */
object lj7 {
    /** Modifier.clickable; bit 0 of the default mask leaves enabled at true, bit 1 the click label unset. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)

    /**
     * The read-aloud bar's container fill (ReaderTtsControls): its packed colour in its shape when the bar is filled;
     * the last colour and the default mask are the minified call's and are not read.
     */
    @JvmStatic fun x(modifier: Modifier, shape: oy4, color: Long, filled: Boolean, secondColor: Long, defaults: Int): Modifier =
        if (filled) modifier.background(Color(color.toULong()), shape) else modifier
}
