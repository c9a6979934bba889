package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/** Suspend helpers the minifier folded into one holder; called here: Room's transaction runner and the reader's progress save. */
object SuspendHelper {
    /** Runs [block] in one transaction of [database]. */
    suspend fun <R> runInTransaction(block: suspend () -> R, database: RoomDatabase): R =
        performInTransactionSuspending(database, block)

    /**
     * The reader's position save that ContinueReadingWidgetContinuation runs before it redraws the widgets (written
     * from that one call site): the position shown in [position] (none: nothing to save) becomes the reading_progress
     * row of [request]'s book and chapter, with [progressPermille], on [dispatcher]; the chapter then leaves
     * [pendingChapters] and [saves] counts the write.
     */
    suspend fun gather(pendingChapters: HashSet<*>, dispatcher: CoroutineContext, position: PayloadCache, saves: Counter,
            database: Wenku8Database, request: PagerConfig, progressPermille: Int) {
        val at = position.value ?: return
        withContext(dispatcher) {
            database.getReadingSessionDao().upsert(ReadingProgressEntity(request.bookId, request.volumeId, request.chapterId,
                request.volumeTitle, request.chapterTitle, at.paragraphIndex, at.charOffset, 0, progressPermille, System.currentTimeMillis()))
        }
        pendingChapters.remove(request.chapterId)
        saves.set(saves.get() + 1)
    }

    /** The typography card's reset button content (SwitchedComposable kind 11): its label. */
    @JvmField
    val buttonContentPadding: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(org.dalvalor.wenku8.R.string.profile_reader_typography_reset))
    }

    /**
     * The composable whose restart lambda is ChapterListContent kind 1 (written from that call): an icon button of
     * [onClick] on [modifier], enabled by [enabled], with a plain placeholder icon; [state] and [request] are not read.
     */
    @JvmStatic
    fun f(changed: Int, state: ItemState, onClick: Action, composer: androidx.compose.runtime.Composer, modifier: MeasurePolicy,
            request: StateRequest, enabled: Boolean) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) {
                androidx.compose.material3.Icon(PlaceholderIcons.get("SuspendHelper.f"), contentDescription = null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
