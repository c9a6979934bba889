package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The shelf with no book (ShelfContentBuilder's "empty_shelf_state"): where the books come from. The sync, search
 * and repository arguments are kept as ShelfContentBuilder hands them; the text calls none of them.
 */
class EmptyShelfState(
    @JvmField val showSync: Boolean, @JvmField val onSync: Function0<Any?>, @JvmField val repo: CacheRepository?,
    @JvmField val scope: CoroutineScope?, @JvmField val callback: ChapterCallback?, @JvmField val context: Context?,
    @JvmField val onSearch: Function1<Any?, Any?>, @JvmField val query: String, @JvmField val images: ImageRepository?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("书架还是空的，在小说详情页加入书架后会显示在这里", Modifier.padding(24.dp).testTag("empty_shelf_state"))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
