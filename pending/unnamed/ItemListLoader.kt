package unnamed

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
