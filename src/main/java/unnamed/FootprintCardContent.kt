package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content of a footprint bookmark card (ReadingHistoryItem): the bookmark's text (its source) and, in brackets,
 * when it was made.
 */
class FootprintCardContent(
    @JvmField val item: ReadingFootprint, @JvmField val onLongClick: Action2?, @JvmField val createdAt: String, @JvmField val onOpen: Action2?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text("${item.source}（$createdAt）", Modifier.padding(12.dp)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
