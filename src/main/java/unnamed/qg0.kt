package unnamed

import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** Minified holder: clips the read-aloud bar to its shape (clip) and marks its buttons a group (selectableGroup). */
object qg0 {
    @JvmStatic fun M(modifier: Modifier, shape: oy4, clip: Boolean, group: Boolean): Modifier =
        (if (clip) modifier.clip(shape) else modifier).let { if (group) it.selectableGroup() else it }
}
