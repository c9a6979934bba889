package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * NovelInfoLoader's server step: the meta and the full intro (PageLoadCoroutine's modes 1 and 0) and the volume TOC
 * (fetchItemStatus) of [aid], fetched at the same time; each result as it came.
 */
@Suppress("UNCHECKED_CAST")
class RemoteNovelFetch(
    private val source: ScrollCallback,
    private val aid: Int,
    private val language: AppLanguage,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Triple<ApiResult<BookOverrides>, ApiResult<String>, ApiResult<List<VolumeToc>>> {
    override suspend fun invoke(scope: CoroutineScope): Triple<ApiResult<BookOverrides>, ApiResult<String>, ApiResult<List<VolumeToc>>> {
        val info = scope.async { PageLoadCoroutine(1, source, aid, language) }
        val intro = scope.async { PageLoadCoroutine(0, source, aid, language) }
        val toc = scope.async { source.api.fetchItemStatus(aid, language) }
        return Triple(info.await() as ApiResult<BookOverrides>, intro.await() as ApiResult<String>, toc.await())
    }
}
