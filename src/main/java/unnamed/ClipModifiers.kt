/*
 * Clips a modifier's content to a shape through Compose's Modifier.clip.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip under the name the composables use. */
object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    /**
     * The composer argument is ignored, so this overload clips exactly as the two-argument one
     * does.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun clip(modifier: Modifier, shape: Shape, composer: androidx.compose.runtime.Composer): Modifier = modifier.clip(shape)
}
