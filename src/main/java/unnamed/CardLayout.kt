/*
 * Wraps material3 Card for Java callers: card builds a column-scoped slot that runs the given
 * content, then invokes a composable body with the passed composer.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Minified holder: material3 Card (elevation defaulted when null) with a remembered composable lambda as its content. */
object CardLayout {
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Precondition: content must be a ComposableLambda; it gets the card's column scope as
        // receiver and changed flags 1.
        val slot: @Composable ColumnScope.() -> Unit = { (content as ComposableLambda).invoke(this, currentComposer, 1) }
        val body: @Composable () -> Unit = {
            Card(modifier, shape, colors, elevation ?: CardDefaults.cardElevation(), border, slot)
        }
        // A composable lambda takes the composer and changed flags as extra parameters, so this
        // cast lets plain code run it with flags 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
