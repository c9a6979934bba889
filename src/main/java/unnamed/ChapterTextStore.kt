package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import androidx.room.util.performSuspending
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.dalvalor.wenku8.reader.engine.ChapterLoadFailureException

/**
 * Where ChapterReader gets chapters (ChapterReader.kt calls it ChapterStore): the table of
 * contents from the chapters and volumes tables, chapter text from chapter_contents, else from
 * the server (which is then cached).
 */
internal class ChapterTextStore(
    private val database: Wenku8Database,
    private val api: BookcaseSource,
    private val settings: Flow<AppSettings>,
) {
    /**
     * The novel's chapters in reading order. A chapter whose TOC is not stored yet stands alone,
     * built from the titles the caller gives, so the window always has its chapter.
     */
    suspend fun loadChapterList(aid: Int, chapterTitle: String, vid: Int, volumeTitle: String, cid: Int): List<ChapterListItem> {
        @Suppress("UNCHECKED_CAST")
        val toc = performSuspending(database, true, false, VolumeChapterQuery(aid, 15)) as List<ChapterListItem>
        if (toc.any { it.cid == cid }) return toc
        return toc + ChapterListItem(aid, vid, 0, volumeTitle, cid, 0, chapterTitle, false)
    }

    suspend fun findCachedText(aid: Int, cid: Int): String? = database.getTagFilterDao().readContent(cid)

    /** The cached text, else the server's; a failed fetch throws ChapterLoadFailureException with its kind. */
    suspend fun loadChapterText(aid: Int, cid: Int): String {
        findCachedText(aid, cid)?.takeIf { it.isNotBlank() }?.let { return it }
        val language = settings.first().appLanguage
        val text = when (val result = api.fetchPagedList(aid, cid, language)) {
            is ApiSuccess -> result.value
            ApiUnavailable, is NetworkError -> throw ChapterLoadFailureException(ChapterFailureKind.NETWORK_UNAVAILABLE, "网络连接不可用，无法加载章节 #$cid")
            is ServerError -> throw ChapterLoadFailureException(ChapterFailureKind.SERVER_ERROR, "服务器错误码 (${result.code})")
            AuthRejected -> throw ChapterLoadFailureException(ChapterFailureKind.SERVER_ERROR, "服务器校验失败 (403)")
            is TimeoutError -> throw ChapterLoadFailureException(ChapterFailureKind.SERVER_ERROR, "当前应用版本过旧，请更新后再加载在线章节")
            is ParseError -> throw ChapterLoadFailureException(ChapterFailureKind.PARSE_ERROR, "章节数据校验异常")
            EmptyResponse -> ""
        }
        if (text.isBlank()) throw ChapterLoadFailureException(ChapterFailureKind.EMPTY_SERVER_CONTENT, "源站接口返回空白章节内容")
        // Caching is best effort: the fetched text is returned even if storing it fails.
        runCatching {
            @Suppress("UNCHECKED_CAST") val images = WenkuXmlParsers.extractImages(text) as List<String>
            database.getTagFilterDao().insertChapter(
                ChapterContentEntity(
                    cid, aid, language.name, text, text.toByteArray(Charsets.UTF_8).size,
                    Json.encodeToString(ListSerializer(String.serializer()), images), images.size,
                    ContextChecks.fingerprint(text), System.currentTimeMillis(),
                ),
            )
        }
        return text
    }

    /** The chapter parsed from [content] when given, else from its loaded text. [options] do not change the text. */
    suspend fun loadChapter(aid: Int, item: ChapterListItem, content: String?, options: Map<String, String>): ChapterRenderState =
        PageStore.parse(item, content ?: loadChapterText(aid, item.cid))
}
