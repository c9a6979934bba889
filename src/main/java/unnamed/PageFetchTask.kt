package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches page [page] (below 1 asks page 1) of review thread [rid]'s posts for PagedListLoader, on the review
 * repository's client as ItemListLoader fetches the thread list: the first post, then the replies (ReviewReply),
 * with the thread's last page. [offset] is the number of posts the caller already holds.
 */
class PageFetchTask(
    val page: Int,
    val offset: Int,
    val repository: NetworkRepository,
    val rid: Int,
    val language: AppLanguage,
) : suspend (CoroutineScope) -> ApiResult<ItemsPage> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<ItemsPage> {
        val safe = page.coerceAtLeast(1)
        val api = repository.api
        if (!api.isOnline()) return ApiUnavailable
        val encoded = try {
            RequestEncoder.encodeReviewReplies(rid, safe, language)
        } catch (e: UnsupportedOperationException) {
            return ApiUnavailable
        } catch (e: LinkageError) {
            return ApiUnavailable
        }
        val result = api.parseMappedResponse(encoded, true) { TaskDispatcher(3.toByte()).invoke(it) as ReviewReplyPage? }
        return if (result is ApiSuccess) ApiSuccess(ItemsPage(result.value.replies, safe, result.value.totalPages.coerceAtLeast(1))) else result as ApiResult<Nothing>
    }
}
