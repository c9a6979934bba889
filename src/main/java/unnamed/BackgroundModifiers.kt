package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip

/** Modifier.background(color, shape) under the name the composables use (the color packed in a long). */
object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** A surface's clip to its shape (SwitchedComposable's review chip, keepalive card and brightness pill). */
    @JvmStatic fun background(modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.clip(shape)
}
