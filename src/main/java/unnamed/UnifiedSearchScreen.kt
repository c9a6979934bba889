package unnamed

import androidx.compose.runtime.Composable

/** The unified search screen (missing from the first commit; written from its parts and MainScreenContent's states). */
@Composable
fun UnifiedSearchScreen(content: MainScaffoldContent, destination: SearchDestination) {
}
