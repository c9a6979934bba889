package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The modifier a surface is drawn in, clipped to the surface's shape (the composer is passed but not needed). */
object ShapeModifiers {
    @JvmStatic fun withShape(modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.clip(shape)
    @JvmStatic fun clip(modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.clip(shape)
}
