package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy list's content scope (LazyListScope) as the settings lists (ReaderSettingsContent2 kind 1) fill it. */
class LazyListBuilder(@JvmField val scope: LazyListScope) {
    companion object {
        /** LazyListScope.item under a key; the content is a composable lambda of the item scope. */
        @JvmStatic
        fun item(builder: LazyListBuilder, key: Any?, content: Any) {
            // a plain cast: Kotlin's cast to a function type checks the first FunctionN a composable lambda implements
            val lambda = content as ComposableLambda
            builder.scope.item(key, null) { lambda.invoke(this, currentComposer, 0) }
        }
    }
}
