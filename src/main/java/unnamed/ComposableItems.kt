package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The composable DelegatingLambda restarts: a box of the given width fraction holding, at its alignment, the button
 * of the first action and, in a mode other than 0, the button of the second (plain placeholder icons).
 */
object ComposableItems {
    @JvmStatic
    @Composable
    fun render(mode: Int, weight: Float, alignment: ContentAlignment, modifier: Modifier, firstAction: Action,
               secondAction: Action) {
        val width = if (weight > 0f) modifier.fillMaxWidth(weight.coerceAtMost(1f)) else modifier
        Box(width, contentAlignment = alignment) {
            Row {
                IconButton(onClick = { firstAction.invoke() }) {
                    Icon(PlaceholderIcons.get("ComposableItems.first"), contentDescription = null)
                }
                if (mode != 0) {
                    IconButton(onClick = { secondAction.invoke() }) {
                        Icon(PlaceholderIcons.get("ComposableItems.second"), contentDescription = null)
                    }
                }
            }
        }
    }
}
