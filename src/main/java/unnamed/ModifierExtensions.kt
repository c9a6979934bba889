package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Minified holder: a modifier clipped to the given shape (the support-ad card's theme shape). */
object ModifierExtensions {
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.clip(shape)
}
