/*
 * Runs bookcase and novel requests over an ApiClient and turns each raw reply into an ApiResult.
 * Each request method checks connectivity, builds an action string inside guarded, and returns
 * ApiUnavailable if that yields null. It then passes the string to one of three private readers.
 * parseResult expects a bare status number, parseTextResponse returns the reply text itself, and
 * parseMappedResponse hands the reply to a TaskDispatcher parser. All three map the client's
 * non-success outcomes the same way, and the class keeps no state of its own beyond the client.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

// The reply parsers are the XML parser cases of TaskDispatcher: 5 volumes, 6 full meta, 7 short info,
// 9 aid list, 10 cloud bookcase, 11 novel list page.

class BookcaseApi(
    private val client: ApiClient,
) : BookcaseSource {
    /**
     * Makes at most two requests: the cloud bookcase reply first, and the plain id list only when
     * that first parse fails.
     */
    override suspend fun fetchBookcaseIds(language: AppLanguage): ApiResult<List<CloudBook>> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { "action=bookcase&t=" + RequestEncoder.languageCode(language) } ?: return ApiUnavailable
        val parsed = parseMappedResponse(encoded, allowReload = true) {
            TaskDispatcher(10.toByte()).invoke(it) as List<CloudBook>?
        }
        // Only a ParseError leads to the fallback; a ServerError, AuthRejected or network outcome
        // from the first request is returned as it is.
        if (parsed !is ParseError) return parsed
        // Fall back to the plain id list; results that carry nothing better keep the first parse error.
        return when (val fallback = listBookcase(language)) {
            is ApiSuccess -> ApiSuccess(fallback.value.map { id -> CloudBook(id) })
            ApiUnavailable -> parsed
            is TimeoutError -> fallback
            // A rejected login on the second request wins over the first ParseError, so callers
            // still see the authentication problem.
            AuthRejected -> AuthRejected
            is NetworkError -> fallback
            is ServerError -> fallback
            EmptyResponse -> parsed
            is ParseError -> parsed
        }
    }

    /**
     * Each id in the reply becomes one list entry; fetchBookcaseIds relies on this list when the
     * cloud parse fails.
     */
    override suspend fun listBookcase(language: AppLanguage): ApiResult<List<Int>> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { "action=bookcase&do=list&t=" + RequestEncoder.languageCode(language) } ?: return ApiUnavailable
        return parseMappedResponse(encoded, allowReload = true) {
            TaskDispatcher(9.toByte()).invoke(it) as List<Int>?
        }
    }

    /**
     * The reply is a bare number, so success means the server answered 1 (see parseResult).
     */
    override suspend fun addToBookcase(id: Int): ApiResult<Unit> {
        if (!isOnline()) return ApiUnavailable
        val action = guarded { "action=bookcase&do=add&aid=$id" } ?: return ApiUnavailable
        return parseResult(action)
    }

    /**
     * Same flow as addToBookcase, with only the do value differing.
     */
    override suspend fun removeFromBookcase(id: Int): ApiResult<Unit> {
        if (!isOnline()) return ApiUnavailable
        val action = guarded { "action=bookcase&do=del&aid=$id" } ?: return ApiUnavailable
        return parseResult(action)
    }

    /**
     * Skips the isOnline check and the ApiResult wrapping; a blank or all-space query returns null
     * without calling the client.
     */
    override suspend fun lookup(query: String): Any? {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return null
        return client.fetchUsername(trimmed)
    }

    override suspend fun fetchItemSummary(itemId: Int, language: AppLanguage): ApiResult<NovelInfo> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { RequestEncoder.encodeSummary(itemId, language) } ?: return ApiUnavailable
        return parseMappedResponse(encoded, allowReload = true) {
            TaskDispatcher(7.toByte()).invoke(it) as NovelInfo?
        }
    }

    /**
     * Sends no request and returns the string built by RequestEncoder.encodeTitle. It returns ""
     * when titleId is 0 or negative, or when building the string throws one of the errors guarded
     * catches.
     */
    override fun fetchTitle(titleId: Int): String {
        return if (titleId > 0) guarded { RequestEncoder.encodeTitle(titleId) } ?: "" else ""
    }

    override suspend fun fetchItemStatus(itemId: Int, language: AppLanguage): ApiResult<List<VolumeToc>> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { RequestEncoder.encodeStatus(itemId, language) } ?: return ApiUnavailable
        return parseMappedResponse(encoded, allowReload = true) {
            TaskDispatcher(5.toByte()).invoke(it) as List<VolumeToc>?
        }
    }

    override suspend fun fetchPageOf(category: FlagTarget, page: Int, language: AppLanguage): ApiResult<NovelListPage> {
        if (!isOnline()) return ApiUnavailable
        // Clamps pages below 1, so 0 or -3 both request page 1.
        val safePage = if (page < 1) 1 else page
        val encoded = guarded { RequestEncoder.encodeChapterPage(category, safePage, language) } ?: return ApiUnavailable
        return parseMappedResponse(encoded, allowReload = true) { TaskDispatcher(11.toByte()).invoke(it) as NovelListPage? }
    }

    override suspend fun fetchItemInfo(itemId: Int, language: AppLanguage): ApiResult<BookOverrides> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { RequestEncoder.encodeItemInfo(itemId, language) } ?: return ApiUnavailable
        return parseMappedResponse(encoded, allowReload = true) {
            TaskDispatcher(6.toByte()).invoke(it) as BookOverrides?
        }
    }

    /**
     * The raw reply text is the result; allowBlank makes a literal "null" reply count as
     * EmptyResponse.
     */
    override suspend fun fetchPagedList(page: Int, perPage: Int, language: AppLanguage): ApiResult<String> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { RequestEncoder.encodeBookcasePage(page, perPage, language) } ?: return ApiUnavailable
        return parseTextResponse(encoded, allowReload = true, allowBlank = true)
    }

    override suspend fun fetchItemDetail(itemId: Int, language: AppLanguage): ApiResult<String> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { RequestEncoder.encodeItemDetail(itemId, language) } ?: return ApiUnavailable
        return parseTextResponse(
            encoded = encoded,
            allowReload = true,
            allowBlank = true,
        )
    }

    /**
     * encodeForm takes formData first and depth second, unlike this method's parameter order.
     */
    override suspend fun submitForm(depth: Int, formData: String, sign: String): ApiResult<Unit> {
        if (!isOnline()) return ApiUnavailable
        val action = guarded { RequestEncoder.encodeForm(formData, depth, sign) } ?: return ApiUnavailable
        return parseResult(action)
    }

    override suspend fun sendAction(depth: Int, action: String): ApiResult<Unit> {
        if (!isOnline()) return ApiUnavailable
        val encoded = guarded { RequestEncoder.encodeAction(depth, action) } ?: return ApiUnavailable
        return parseResult(encoded)
    }

    /**
     * Checks connectivity again, so a caller's earlier check does not cover a connection lost
     * since then. It never allows a reload for these one-shot actions.
     */
    private suspend fun parseResult(action: String): ApiResult<Unit> {
        if (!isOnline()) return ApiUnavailable
        return when (val result = client.runAction(action, allowReload = false)) {
            is ResultSuccess -> {
                val body = result.body.toString(Charsets.UTF_8).trim()
                // The reply "1" gives success. Another integer such as "-2" becomes
                // ServerError(-2). Text such as "ok" becomes ParseError with at most 120
                // characters of the body.
                val code = body.toIntOrNull()
                when {
                    code == 1 -> ApiSuccess(Unit)
                    code != null -> ServerError(code)
                    else -> ParseError(body.take(120))
                }
            }
            is ResultUpdateRequired -> TimeoutError(result.minVersion, result.message)
            ResultUnauthorized -> AuthRejected
            // Rate limiting has no result type of its own, so it becomes NetworkError with a fixed
            // message.
            ResultLimited -> NetworkError("rate_limited")
            is ResultFailure -> NetworkError(result.message)
        }
    }

    private suspend fun parseTextResponse(
        encoded: String,
        allowReload: Boolean,
        allowBlank: Boolean,
    ): ApiResult<String> {
        if (!isOnline()) return ApiUnavailable
        // The outcome mapping below matches parseResult and parseMappedResponse, so callers see
        // the same error types from all three readers.
        return when (val result = client.runAction(encoded, allowReload = allowReload)) {
            is ResultSuccess -> {
                // The checks below use the trimmed payload, but success returns the untrimmed
                // body, keeping its whitespace and any byte order mark.
                val body = result.body.toString(Charsets.UTF_8)
                // Also strips a leading byte order mark.
                val payload = body.trim { it.isWhitespace() || it == '\ufeff' }
                when {
                    // "NULL" or "null" counts as empty only when allowBlank is set; otherwise it
                    // is passed through as text.
                    payload.isEmpty() || (allowBlank && payload.equals("null", ignoreCase = true)) -> EmptyResponse
                    // Short numeric replies are server codes: "-1" or "9999" become ServerError.
                    // "12345" is longer than 4 characters, so it is returned as ApiSuccess text.
                    payload.length <= 4 && payload.toIntOrNull() != null ->
                        ServerError(payload.toInt())
                    // An HTML page in place of data is reported as ParseError rather than returned
                    // as content.
                    payload.startsWith("<!doctype html", ignoreCase = true) ||
                        payload.startsWith("<html", ignoreCase = true) -> ParseError(payload.take(120))
                    else -> ApiSuccess(body)
                }
            }
            is ResultUpdateRequired -> TimeoutError(result.minVersion, result.message)
            ResultUnauthorized -> AuthRejected
            ResultLimited -> NetworkError("rate_limited")
            is ResultFailure -> NetworkError(result.message)
        }
    }

    /**
     * Unlike parseTextResponse, an empty body here is a ParseError, and an HTML reply reaches the
     * parser unchecked.
     */
    internal suspend fun <T> parseMappedResponse(
        encoded: String,
        allowReload: Boolean,
        parser: (String) -> T?,
    ): ApiResult<T> {
        if (!isOnline()) return ApiUnavailable
        return when (val result = client.runAction(encoded, allowReload = allowReload)) {
            is ResultSuccess -> {
                val body = result.body.toString(Charsets.UTF_8).trim()
                if (body.isEmpty()) return ParseError("")
                // A reply of at most 4 characters that reads as an integer, such as "0" or "-1",
                // is taken as a server code before the parser runs.
                val serverCode = body.takeIf { it.length <= 4 }?.toIntOrNull()
                // A parser that returns null yields ParseError with the first 120 characters of
                // the body.
                when {
                    serverCode != null -> ServerError(serverCode)
                    else -> parser(body)?.let { ApiSuccess(it) } ?: ParseError(body.take(120))
                }
            }
            is ResultUpdateRequired -> TimeoutError(result.minVersion, result.message)
            ResultUnauthorized -> AuthRejected
            ResultLimited -> NetworkError("rate_limited")
            is ResultFailure -> NetworkError(result.message)
        }
    }

    /** GETs an image (a cover, an illustration) by its URL; null on any failure (CacheRepository.cacheImage). */
    suspend fun fetchItemSummary(url: String): ByteArray? =
        if (url.isBlank()) null else client.fetchBytes(client.coroutineScope, okhttp3.Request.Builder().url(url).build())

    /**
     * The base URL is a fixed non-blank literal, so the result depends on
     * client.isNetworkAvailable(). The "Unknown" fallback applies only if evaluating the literal
     * throws one of the errors guarded catches.
     */
    fun isOnline(): Boolean {
        val baseUrl = guarded { "https://bookcase-api.example/".ifBlank { "Unknown" } } ?: "Unknown"
        return client.isNetworkAvailable() && baseUrl.isNotBlank() && baseUrl != "Unknown"
    }

    // Building a request may fail on an unsupported platform; that counts as no request.
    private inline fun <T> guarded(block: () -> T): T? = try {
        block()
    } catch (e: UnsupportedOperationException) {
        // Callers turn this null into ApiUnavailable, or into "" in fetchTitle. Any exception type
        // other than these two propagates to the caller.
        null
    } catch (e: LinkageError) {
        null
    }
}
