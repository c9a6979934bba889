package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Minified holder: the LazyListScope that the download dialog's list (DownloadOptionsContent) fills, under its name:
 * z0 adds one item under a key, A0 a run of items (count, key and content type by index) handed on to the scope.
 */
@Suppress("UNCHECKED_CAST")
class ListContentScope(scope: LazyListScope) : LazyListScope by scope {
    fun A0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        @JvmStatic
        fun z0(scope: ListContentScope, key: Any?, content: Any) = scope.item(key, null, content as @Composable LazyItemScope.() -> Unit)
    }
}
