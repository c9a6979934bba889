package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The in-book search field's trailing slot (ReaderSearchScreen, kind 17): a clear button while the query is not empty. */
class SearchFieldLambda(private val query: MutableState<String>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (query.value.isNotEmpty()) IconButton({ query.value = "" }, Modifier.testTag("reader_search_clear")) { Text("×") }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
