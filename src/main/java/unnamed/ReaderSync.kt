@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/**
 * The reader's position helpers its coroutines call (also as ReaderScroll and by scrollToChapter): a scroll request
 * for the continuous list, and the save of the position reached.
 */
object ReaderSync {
    /** Asks the continuous list to scroll to [paragraph] of chapter [chapterId]: the target into [target], one more request. */
    fun updatePosition(notifier: ProgressNotifier, target: MutableState<*>, chapterId: Int, paragraph: Int, animated: Boolean) {
        (target as MutableState<Any?>).value = ProgressNotifier.Target(chapterId, paragraph, animated)
        notifier.requests.add(1)
    }

    fun restorePosition(notifier: ProgressNotifier, target: MutableState<*>, chapterId: Int, paragraph: Int, animated: Boolean) =
        updatePosition(notifier, target, chapterId, paragraph, animated)

    /**
     * The position reached in [chapter]'s chapter becomes the shown position ([shown], what SuspendHelper.gather saves)
     * and the book's reading_progress row, written on [dispatcher]; the volume and titles are the chapter's in the
     * stored TOC (the request's while the TOC does not hold it).
     */
    suspend fun syncChapter(dispatcher: CoroutineContextHolder2, database: Wenku8Database, request: PagerConfig,
            shown: MutableState<*>, chapter: PageInfo, position: ScrollParams) {
        (shown as MutableState<Any?>).value = position
        withContext(dispatcher) {
            val toc = androidx.room.util.performSuspending(database, true, false, VolumeChapterQuery(request.bookId, 15)) as List<ChapterListItem>
            val item = toc.firstOrNull { it.cid == chapter.chapterId }
            database.getReadingSessionDao().upsert(ReadingProgressEntity(request.bookId, item?.vid ?: request.volumeId,
                chapter.chapterId, item?.volumeTitle ?: request.volumeTitle, item?.chapterTitle ?: request.chapterTitle,
                position.paragraphIndex, position.charOffset, 0, position.progressPermille, System.currentTimeMillis()))
        }
    }
}
