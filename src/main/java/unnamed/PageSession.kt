package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The page loader LoadingStateCoroutine drives (its Session, not the ads SDK's): [loadPage] loads a page on
 * [dispatcher] and says how it went, [retry] schedules that page again.
 */
interface PageSession {
    val dispatcher: CoroutineDispatcher

    suspend fun loadPage(page: Int, listener: LoadListener, language: AppLanguage, showLoadingMessage: Boolean): LoadOutcome

    fun retry(page: Int)
}
