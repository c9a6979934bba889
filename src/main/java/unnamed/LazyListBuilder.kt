package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A lazy list's content scope (LazyListScope) as the settings lists (ReaderSettingsContent2 kind 1) fill it. */
class LazyListBuilder(@JvmField val scope: LazyListScope) {
    companion object {
        /** LazyListScope.item under a key; the content is a composable lambda of the item scope. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun item(builder: LazyListBuilder, key: Any?, content: Any) =
            builder.scope.item(key, null, content as @Composable LazyItemScope.() -> Unit)
    }
}
