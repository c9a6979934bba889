package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The Kotlin side of MiscKt.lazyColumn: foundation's LazyColumn with the arrangement and the content the minified call gives. */
object ReaderSearchList {
    @JvmStatic
    fun lazyColumn(modifier: Modifier, arrangement: Arrangement.Vertical, content: Action2, composer: Composer) {
        val body: @Composable () -> Unit = { LazyColumn(modifier, verticalArrangement = arrangement) { content.invoke(this) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
