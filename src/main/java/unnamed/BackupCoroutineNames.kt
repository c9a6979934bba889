package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names BackupCoroutine's export (mode 1) and chapter search (mode 2) call, each standing for what it hands on to.

/** The export: BackupManager.writeBackup of [request] into [stream]. */
suspend fun BackupManager.exportTo(request: BackupOptions, stream: OutputStream, createdAtMs: Long): Result<ExportResult> =
    writeBackup(request, stream, createdAtMs)

/** Opens the picked document [uri] for writing (null when the provider gives no stream or the file can't be opened). */
class UriStreamOpener(val context: Context, val uri: Uri, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> OutputStream? {
    override suspend fun invoke(scope: CoroutineScope): OutputStream? = try {
        context.contentResolver.openOutputStream(uri)
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }
}

/** The search over the open chapter and the cached ones: ChapterSearchCoroutine. */
class CachedChapterSearchTask(
    val content: ListModel?, val chapters: List<*>, val cache: ChapterCacheDao, val query: String, val cachedIds: HashSet<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ChapterSearchResult {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ChapterSearchResult =
        ChapterSearchCoroutine(scope, content, chapters as List<ChapterListItem>, cache, query, cachedIds as HashSet<Int>)
}

fun ListModel.findMatches(query: String): List<ChapterMatch> = ListModel.matches(this, query)

val ListModel.chapterId: Int get() = chapterIndex

// In BackupCoroutine's words, as SearchHit takes them: chapterTitle the volume title, volumeTitle the chapter title.
val ListModel.chapterTitle: String get() = title

val ListModel.volumeTitle: String get() = url
