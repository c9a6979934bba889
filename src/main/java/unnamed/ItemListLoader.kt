package unnamed

// ItemListLoader loads one page of a novel's review threads (sourceId is the aid) through the review repository's
// client (BookcaseApi); the encoder is RequestEncoder, the replies the API's results.
import unnamed.ApiResult as ApiResponse
import unnamed.RequestEncoder as Endpoints
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private val NetworkRepository.client get() = api
private fun BookcaseApi.isAvailable() = isOnline()
private suspend fun <T> BookcaseApi.request(encoded: String, allowReload: Boolean, parser: (String) -> T?) = parseMappedResponse(encoded, allowReload, parser)
private fun Endpoints.itemsPath(aid: Int, page: Int, language: AppLanguage) = encodeReviewList(aid, page, language)
// A thread's poster uid, whose avatar URL the page carries.
private fun Endpoints.categoryLabel(uid: Int) = encodeAvatar(uid)
private val ReviewThreadListPage.items get() = threads
private val ReviewThread.id get() = rid
private val ReviewThread.name get() = title
private val ReviewThread.categoryId get() = uid
private val ReviewThread.categoryCode get() = userName
private val ReviewThread.count get() = replyCount
private val ReviewThread.url get() = postTime
private val ReviewThread.imageUrl get() = lastReplyTime

class ItemListLoader(
    private val initialPage: Int,
    private val channel: NetworkRepository,
    private val sourceId: Int,
    private val request: AppLanguage,
) {
    suspend operator fun invoke(): ApiResponse<ItemsPage> {
        // Pages below 1 are clamped, so 0 or -3 request page 1, and the returned page number is
        // this clamped value rather than one from the server.
        val safe = initialPage.coerceAtLeast(1)
        val client = channel.client
        val r = if (client.isAvailable()) {
            // Path building may be unsupported or its native part may fail to link
            val path = try {
                Endpoints.itemsPath(sourceId, safe.coerceAtLeast(1), request)
            } catch (e: UnsupportedOperationException) {
                null
            } catch (e: LinkageError) {
                null
            }
            if (path != null) {
                client.request(path, true) { body -> PageDto.parse(body) }
            } else {
                ApiUnavailable
            }
        } else {
            ApiUnavailable
        }
        return when (r) {
            is ApiSuccess -> {
                val page = r.data
                val items = page.items.map { item ->
                    val categoryLabel = if (item.categoryId > 0) {
                        // A failed label lookup leaves only that item's label empty instead of
                        // failing the whole page; a categoryId of 0 or less skips the lookup.
                        try {
                            Endpoints.categoryLabel(item.categoryId)
                        } catch (e: UnsupportedOperationException) {
                            ""
                        } catch (e: LinkageError) {
                            ""
                        }
                    } else {
                        ""
                    }
                    PageItem(
                        item.id,
                        item.name,
                        item.categoryId,
                        item.categoryCode,
                        categoryLabel,
                        item.count,
                        item.url,
                        item.imageUrl,
                    )
                }
                // A reported total of 0 becomes 1, so an empty result still counts as one page.
                ApiSuccess(ItemsPage(items, safe, page.totalPages.coerceAtLeast(1)))
            }
            ApiUnavailable -> ApiUnavailable
            is TimeoutError -> r
            AuthRejected -> AuthRejected
            is NetworkError -> r
            is ServerError -> r
            EmptyResponse -> EmptyResponse
            is ParseError -> r
        }
    }
}

/**
 * The five-argument form ItemSyncCoroutine calls: the same page load as a withContext block (a suspend
 * CoroutineScope.() -> T as Function2); the fifth argument, the caller's continuation slot, is null there.
 */
fun ItemListLoader(initialPage: Int, channel: NetworkRepository, sourceId: Int, request: AppLanguage, completion: Continuation<*>?): (Any?, Any?) -> Any? {
    val loader = ItemListLoader(initialPage, channel, sourceId, request)
    return { _, continuation -> suspend { loader() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResponse<ItemsPage>>) }
}
