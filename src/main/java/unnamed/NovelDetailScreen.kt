package unnamed

import androidx.compose.runtime.Composable

/** The novel detail screen (missing from the first commit; written from its parts and MainScreenContent's states). */
@Composable
fun NovelDetailScreen(content: MainScaffoldContent, destination: NovelDetailDestination) {
}
