package unnamed

import androidx.compose.runtime.Composable

/** The main screen's scaffold content: the home tabs or the destination over them (placeholder; the body comes later). */
@Composable
fun MainScaffold(content: MainScaffoldContent) {
}
