package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The Bookshelf tab (missing from the first commit; written from its parts): [shelfQuery] is its search text. */
@Composable
fun BookshelfTab(content: MainScaffoldContent, shelfQuery: MutableState<String>, reselect: Counter, modifier: Modifier) {
}
