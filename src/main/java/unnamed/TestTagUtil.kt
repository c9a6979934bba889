package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Merged holder (minified): Modifier.testTag and padding on all sides (dp as a plain float). */
object TestTagUtil {
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun pad(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
