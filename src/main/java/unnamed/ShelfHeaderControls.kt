package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.dalvalor.wenku8.R

/**
 * The shelf's header row (ShelfContentBuilder's "shelf_header_controls"): the sort menu (ComposeBlockLambda 3; a pick
 * goes to onSortSelect), the view mode button (onViewModeSelect with the next mode), and with showSync the cloud
 * sync (onSync) and the force sync, which opens its confirmation (confirmForce); then the last sync's outcome
 * (message). The repository, scope, callback, context, shelf state, view menu and image repository are kept as
 * ShelfContentBuilder hands them; the header calls none of them.
 */
class ShelfHeaderControls(
    @JvmField val showSync: Boolean, @JvmField val selectionMode: Boolean, @JvmField val viewMode: BookshelfViewMode,
    @JvmField val onSortSelect: Function1<Any?, Any?>, @JvmField val sortMode: BookshelfSortMode,
    @JvmField val onViewModeSelect: Function1<Any?, Any?>, @JvmField val onSync: Function0<Any?>, @JvmField val repo: CacheRepository?,
    @JvmField val scope: CoroutineScope?, @JvmField val callback: ChapterCallback?, @JvmField val context: Context?,
    @JvmField val message: MutableState<Any?>, @JvmField val shelfState: MutableState<Any?>, @JvmField val sortMenu: MutableState<Any?>,
    @JvmField val viewMenu: MutableState<Any?>, @JvmField val confirmForce: MutableState<Any?>, @JvmField val images: ImageRepository?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), Arrangement.spacedBy(4.dp)) {
                    TextButton({ sortMenu.value = true }, Modifier.testTag("bookshelf_sort_button")) { Text("排序") }
                    DropdownMenu(sortMenu.value == true, { sortMenu.value = false }) {
                        ComposeIn(this, ComposeBlockLambda(sortMode, action2 { onSortSelect(it) }, action2 { sortMenu.value = it }, 3.toByte()))
                    }
                    val next = BookshelfViewMode.entries[(viewMode.ordinal + 1) % BookshelfViewMode.entries.size]
                    TextButton({ onViewModeSelect(next) }, Modifier.testTag("bookshelf_view_mode_button")) {
                        Text(when (next) { BookshelfViewMode.GRID -> "网格"; BookshelfViewMode.LIST -> "列表"; BookshelfViewMode.SPINE_3D -> "3D 书脊" })
                    }
                    if (showSync) {
                        TextButton({ onSync() }, Modifier.testTag("bookshelf_cloud_sync_action")) { Text(stringResource(R.string.bookshelf_cloud_sync_action)) }
                        TextButton({ confirmForce.value = true }, Modifier.testTag("bookshelf_force_sync_button")) { Text("强制同步") }
                    }
                }
                (message.value as String?)?.let { Text(it, Modifier.padding(horizontal = 16.dp).testTag("bookshelf_sync_message")) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
