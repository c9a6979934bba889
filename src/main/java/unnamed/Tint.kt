@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.border
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A reader illustration's frame: a hairline in the page's text colour (faint) along the illustration's shape. */
object Tint {
    @JvmStatic
    fun resolve(modifier: Modifier, shape: Shape, composer: Composer): Modifier =
        modifier.border(0.5.dp, composer.consume(LocalContentColor).copy(alpha = 0.2f), shape)
}
