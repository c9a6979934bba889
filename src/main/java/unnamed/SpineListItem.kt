/*
 * Lays out one grid row, chosen by index from rows, where each row is itself a list of books. Each
 * slot has weight 1, so the cards share the width evenly. One BookmarkListItem is built per row
 * and composed for each filled slot by its position in that row.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * A row of the shelf's grid (ShelfContentBuilder's GRID entries, keyed "grid_row_<ids>"): the row's books as shelf
 * cards (BookmarkListItem's) side by side, [columns] places wide.
 */
class SpineListItem(
    @JvmField val rows: List<*>, @JvmField val columns: Int, @JvmField val selected: Set<*>, @JvmField val selectionMode: Boolean,
    @JvmField val onOpen: Action2, @JvmField val compact: Boolean, @JvmField val selection: ShelfState,
    @JvmField val scope: CoroutineScope, @JvmField val repo: CacheRepository, @JvmField val onOpenWithSource: SuspendFunction2?,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth()) {
                // Each element of rows must itself be a List, or this cast fails.
                val row = rows[index] as List<*>
                val card = BookmarkListItem(row, selected, selectionMode, true, onOpen, compact, selection, scope, repo, onOpenWithSource)
                // The slot count is max(columns, row.size). A last row of 2 books in a 3-column
                // grid still gets 3 equal boxes, with the third left empty, so its cards keep the
                // width of the full rows.
                for (i in 0 until maxOf(columns, row.size)) Box(Modifier.weight(1f)) { if (i < row.size) ComposeIn2(card, itemScope, i) }
            }
        }
        // Invoked directly with changed 0, as a compiled composable body.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
