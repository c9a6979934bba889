/*
 * Draws one bookshelf card by building its composable body as a lambda and invoking it with the
 * caller's composer. Taps and long presses reach the two actions. While selected, the card gets a
 * 2 dp border in the primary colour.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Minified holder of the shelf card composable that BookmarkListItem calls (ShelfItemCard). */
object SettingsKt {
    /**
     * A shelf card (`bookshelf_card_<aid>`, BookshelfCardComposable inside, outlined while selected): a tap runs
     * onClick (ShelfCardAction), a long press onLongClick (ShelfTagAction).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ShelfItemCard(item: BookshelfItem, selected: Boolean, selectionMode: Boolean, showBadge: Boolean, onClick: Action, onLongClick: Action,
                      composer: Composer, changed: Int) {
        // combinedClickable follows padding, so the 12 dp side margins lie outside the touch area.
        // A long press calls onLongClick and a plain tap calls onClick.
        val body: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp).testTag("bookshelf_card_${item.record.aid}").combinedClickable(onLongClick = { onLongClick() }) { onClick() },
                border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null) {
                ComposeIn(null, BookshelfCardComposable(false, item, showBadge, true))
            }
        }
        // Runs the body in the caller's composition, passing 0 instead of the caller's changed
        // word.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
