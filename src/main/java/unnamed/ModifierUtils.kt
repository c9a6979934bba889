package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier helpers under the names the detail screen uses (dp as plain floats). */
object ModifierUtils {
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun widthRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** The spacer's size: a height in dp, as the screen's vertical spacers use it. */
    @JvmStatic fun spacer(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
