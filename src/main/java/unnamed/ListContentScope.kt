package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Minified holder: the LazyListScope that the download dialog's list (DownloadOptionsContent) fills, under its name:
 * z0 adds one item under a key, A0 a run of items (count, key and content type by index) handed on to the scope.
 * The shelf's list (ShelfContentBuilder) fills it under its other name, xw2.
 */
@Suppress("UNCHECKED_CAST")
open class ListContentScope(scope: LazyListScope) : LazyListScope by scope {
    fun A0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        items(count, key, contentType, lambda<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

    companion object {
        // a plain cast: Kotlin's cast to a function type checks the arity by the first FunctionN a class implements,
        // and ComposableLambdaImpl implements Function2 first (the download dialog's rows call it as well)
        fun <T> lambda(content: Any): T = content as T


        @JvmStatic
        fun z0(scope: ListContentScope, key: Any?, content: Any) = scope.item(key, null, lambda<@Composable LazyItemScope.() -> Unit>(content))
    }
}
