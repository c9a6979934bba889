package unnamed

import androidx.compose.runtime.Composable

/** The profile's screens: settings sections, reviews, reading footprint, network diagnostics (missing from the first commit; written from its parts and MainScreenContent's states). */
@Composable
fun ProfileDestinationScreen(content: MainScaffoldContent, destination: Destination) {
}
