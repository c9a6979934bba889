package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shared scaffold's container (ScaffoldLayout.container): a Box with the given modifier that shows the content. */
@Composable
fun ScaffoldContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
