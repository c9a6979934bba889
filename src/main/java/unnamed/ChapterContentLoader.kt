/*
 * Loads one chapter's text and returns a Result instead of throwing. Non-blank cached content for
 * the chapter id is returned at once. Otherwise the chapter is fetched in the language from the
 * current settings. Each failure variant of the fetch becomes a ChapterLoadFailureException with a
 * reason and a user-facing message, and non-blank fetched text is cached with its metadata before
 * being returned.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.dalvalor.wenku8.reader.engine.ChapterLoadFailureException
import unnamed.ApiUnavailable as ApiNotConfigured
import unnamed.AuthRejected as Forbidden
import unnamed.ChapterContentEntity as ChapterDetail
import unnamed.ChapterFailureKind as ChapterFailureReason
import unnamed.EmptyResponse as EmptyContent
import unnamed.NetworkError as NetworkUnavailable
import unnamed.ParseError as InvalidData
import unnamed.TimeoutError as AppOutdated

internal class ChapterContentLoader(
    private val reader: ChapterReader,
    private val chapterRequest: ChapterListItem,
) {
    suspend fun load(): Result<String> {
        val chapterId = chapterRequest.chapterId
        val cached = reader.cacheStore.readContent(chapterId)
        // Blank cached text counts as a miss, so a chapter stored empty is fetched again rather
        // than shown.
        if (!cached.isNullOrBlank()) {
            return Result.success(cached)
        }

        // first() takes only the current settings value; the same language is sent with the
        // request and stored in the cache entry.
        val source = reader.settings.first().appLanguage
        // Every branch except ApiSuccess returns early, so after this when, content is the fetched
        // string.
        val content = when (val result = reader.api.fetchPagedList(reader.bookId, chapterRequest.chapterId, source)) {
            is ApiSuccess -> result.value
            EmptyContent -> return Result.failure(
                ChapterLoadFailureException(
                    ChapterFailureReason.EMPTY_SERVER_CONTENT,
                    "源站接口返回空白章节内容，该章节正文在轻小说文库 API 端暂不可用，可稍后重试或通过网页端阅读。",
                ),
            )
            ApiNotConfigured -> return Result.failure(
                ChapterLoadFailureException(
                    ChapterFailureReason.API_NOT_CONFIGURED,
                    "当前为未配置 API 的离线构建，且本地尚未缓存该章节",
                ),
            )
            is AppOutdated -> return Result.failure(
                ChapterLoadFailureException(
                    ChapterFailureReason.SERVER_ERROR,
                    "当前应用版本过旧，请更新后再加载在线章节（已缓存章节仍可离线阅读）",
                ),
            )
            Forbidden -> return Result.failure(
                ChapterLoadFailureException(ChapterFailureReason.SERVER_ERROR, "服务器校验失败 (403)"),
            )
            is NetworkUnavailable -> return Result.failure(
                ChapterLoadFailureException(
                    ChapterFailureReason.NETWORK_UNAVAILABLE,
                    "网络连接不可用，无法加载章节 #${chapterRequest.chapterId}",
                ),
            )
            is ServerError -> return Result.failure(
                ChapterLoadFailureException(ChapterFailureReason.SERVER_ERROR, "服务器错误码 (${result.code})"),
            )
            is InvalidData -> return Result.failure(
                ChapterLoadFailureException(ChapterFailureReason.PARSE_ERROR, "章节数据校验异常"),
            )
        }

        // A success with blank text gets the same reason and message as the empty-response branch.
        if (content.isBlank()) {
            return Result.failure(
                ChapterLoadFailureException(
                    ChapterFailureReason.EMPTY_SERVER_CONTENT,
                    "源站接口返回空白章节内容，该章节正文在轻小说文库 API 端暂不可用，可稍后重试或通过网页端阅读。",
                ),
            )
        }

        // Caching is best effort; the fetched content is returned even if storing it fails.
        runCatching {
            val imageUrls = WenkuXmlParsers.extractImages(content) as List<String>
            // The entry stores the image URLs found in the content as a JSON array together with
            // their count, and records the size of the text in UTF-8 bytes rather than in
            // characters.
            reader.cacheStore.insertChapter(
                ChapterDetail(
                    chapterRequest.chapterId,
                    reader.bookId,
                    source.name,
                    content,
                    content.toByteArray(Charsets.UTF_8).size,
                    Json.encodeToString(imageUrls),
                    imageUrls.size,
                    ContextChecks.fingerprint(content),
                    reader.clock(),
                ),
            )
        }
        return Result.success(content)
    }
}
