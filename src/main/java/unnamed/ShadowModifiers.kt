package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A card's soft shadow in its shape (the composer is passed but not needed). */
object ShadowModifiers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shadow(modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.shadow(2.dp, shape)
}
