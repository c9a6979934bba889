package unnamed

import androidx.compose.runtime.Composable

/** The reader screen (missing from the first commit; written from its parts and MainScreenContent's states). */
@Composable
fun UnifiedReaderScreen(content: MainScaffoldContent, destination: ReaderDestination) {
}
