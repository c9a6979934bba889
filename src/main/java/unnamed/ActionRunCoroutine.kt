/*
 * Runs one store call inside a coroutine, with mode choosing between loading a page and searching.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionRunCoroutine(
    val store: ArticleLoader,
    val key: Key,
    val source: AppLanguage,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Mode 1 is the only one that searches, and any other mode loads a page.
        when (mode.toInt()) {
            0 -> store.loadPage(key, source)
            1 -> store.searchNovels(key, source, false)
            else -> store.loadPage(key, source)
        }
    }
}
