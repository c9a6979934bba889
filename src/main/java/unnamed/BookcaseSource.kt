/*
 * Server calls for the cloud bookcase and novel data. Most suspend and wrap their outcome in
 * ApiResult, so a caller checks success before reading the ids, list page, info or text inside.
 * Those taking an AppLanguage fetch in that language.
 */
package unnamed

/** The server operations of the bookcase and novel API, as BookcaseApi implements them. */
interface BookcaseSource {
    suspend fun fetchBookcaseIds(language: AppLanguage): ApiResult<List<CloudBook>>

    suspend fun listBookcase(language: AppLanguage): ApiResult<List<Int>>

    suspend fun addToBookcase(id: Int): ApiResult<Unit>

    suspend fun removeFromBookcase(id: Int): ApiResult<Unit>

    suspend fun lookup(query: String): Any?

    suspend fun fetchItemSummary(itemId: Int, language: AppLanguage): ApiResult<NovelInfo>

    /**
     * Neither suspending nor wrapped: the String comes back directly. BookshelfItem keeps it as
     * the card's cover URL.
     */
    fun fetchTitle(titleId: Int): String

    suspend fun fetchItemStatus(itemId: Int, language: AppLanguage): ApiResult<List<VolumeToc>>

    suspend fun fetchPageOf(category: FlagTarget, page: Int, language: AppLanguage): ApiResult<NovelListPage>

    suspend fun fetchItemInfo(itemId: Int, language: AppLanguage): ApiResult<BookOverrides>

    suspend fun fetchPagedList(page: Int, perPage: Int, language: AppLanguage): ApiResult<String>

    suspend fun fetchItemDetail(itemId: Int, language: AppLanguage): ApiResult<String>

    suspend fun submitForm(depth: Int, formData: String, sign: String): ApiResult<Unit>

    suspend fun sendAction(depth: Int, action: String): ApiResult<Unit>
}
