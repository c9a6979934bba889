package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * NovelInfoLoader's server step: the meta (fetchItemInfo), the full intro (fetchItemDetail) and the volume TOC
 * (fetchItemStatus) of [aid], fetched at the same time; each result as it came.
 */
class RemoteNovelFetch(
    private val source: ScrollCallback,
    private val aid: Int,
    private val language: AppLanguage,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Triple<ApiResult<BookOverrides>, ApiResult<String>, ApiResult<List<VolumeToc>>> {
    override suspend fun invoke(scope: CoroutineScope): Triple<ApiResult<BookOverrides>, ApiResult<String>, ApiResult<List<VolumeToc>>> {
        val info = scope.async { source.api.fetchItemInfo(aid, language) }
        val intro = scope.async { source.api.fetchItemDetail(aid, language) }
        val toc = scope.async { source.api.fetchItemStatus(aid, language) }
        return Triple(info.await(), intro.await(), toc.await())
    }
}
