package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip under the name the cache-cleaning list uses. */
object ClipExt {
    @JvmStatic fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
