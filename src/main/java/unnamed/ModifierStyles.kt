package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The modifier clipped to the theme's shape (ActionButtonRenderer case 20's snackbar). */
object ModifierStyles {
    @JvmStatic
    fun themed(modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.clip(shape)
}
