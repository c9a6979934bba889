package unnamed

import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Minified holder: a card surface's outline (1 dp of the theme's outlineVariant along the shape; BackgroundModifiers.background elsewhere). */
object tf {
    @JvmStatic
    fun P(modifier: Modifier, shape: Shape, composer: Composer): Modifier {
        var result: Modifier = modifier
        val body: @Composable () -> Unit = { result = modifier.border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }
}
