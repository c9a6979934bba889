/*
 * Runs a novel search and watches the system animation scale. applyNovelUpdates records the query
 * in history, then either loads one page by aid or waits out the cooldown while publishing the
 * remaining time. It then stamps the request time under the loader's mutex, fetches matching aids
 * and turns them into list items from stored rows, the cache or placeholders. It publishes each
 * stage to articleLoader.state and finally hands the items to articleLoader.applyNovelUpdates.
 * observeAnimatorScale emits the current animator duration scale once per channel signal while its
 * observer stays registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.data.local.db.Wenku8Database
// LoadState is the search screen's state, NovelItem the listed novel, BookRecord the novels row.
import unnamed.LoadState as SearchUiState
import unnamed.NovelItem as NovelListItem
import unnamed.BookRecord as NovelEntity

suspend fun applyNovelUpdates(
    articleLoader: ArticleLoader,
    query: String,
    mode: LoadMode,
    language: AppLanguage
): Unit {
    val historyDao = articleLoader.database.getChapterContentDao()
    // coerceAtLeast keeps the history timestamp at 1 or more, even if the clock returns zero or a
    // negative value.
    val searchedAt = articleLoader.clock.invoke().coerceAtLeast(1L)
    // trim runs after upsert, so the new entry is already counted when the history is cut down.
    historyDao.upsert(SearchHistoryEntry(searchedAt, query, mode.name)).also { historyDao.trim() }

    val aid = query.toIntOrNull()
    // Direct loading needs both the mode and a numeric query: "123" loads aid 123, while "abc"
    // falls through to the ordinal switch below.
    if (mode == LoadMode.DIRECT_AID && aid != null) {
        articleLoader.loadPage(query, aid, language)
        return
    }
    val field = when (mode.ordinal) {
        0 -> BookcaseItemField.NOVEL_TITLE
        1 -> BookcaseItemField.AUTHOR_NAME
        2 -> null
        else -> throw NoWhenBranchMatchedException()
    }
    // The ordinal-2 mode maps to no search field and ends here, before any cooldown or network
    // work.
    if (field == null) return

    // Wait out the search cooldown, publishing the remaining time meanwhile
    var remaining = articleLoader.getCooldownRemaining()
    while (remaining > 0L) {
        val uiState = articleLoader.state
        // The compare-and-set loop retries whenever another writer replaced the state between the
        // read and the write, so previous.results is never lost.
        while (true) {
            val previous = uiState.value as SearchUiState
            val next = SearchUiState(query, mode, true, remaining, false, previous.results, false, null, null, 768)
            if (uiState.compareAndSet(previous, next)) break
        }
        // Capping each wait at 100 ms keeps the published countdown fresh: 250 ms remaining waits
        // 100, 100, then 50.
        delay(minOf(100L, remaining))
        remaining = articleLoader.getCooldownRemaining()
    }

    val searchMutex = articleLoader.mutex
    // lastRequestTime is written only while holding the mutex, and the finally block releases the
    // lock even if the clock throws.
    searchMutex.lock()
    try {
        articleLoader.lastRequestTime = articleLoader.clock.invoke()
    } finally {
        searchMutex.unlock(null)
    }
    articleLoader.state.value = (SearchUiState(query, mode, false, 0L, true, null, false, null, null, 960))

    val client = articleLoader.apiClient
    val text = query.trim()
    // A query that is blank after trimming counts as a success with no aids, so it reaches the
    // empty-results state without any network call.
    val result: ApiResult<List<Int>> = if (text.length == 0) {
        ApiSuccess(emptyList<Int>())
    } else if (client.isOnline()) {
        val encoded: String? = when (field.ordinal) {
            0 -> try {
                RequestEncoder.encodeSearch("title", text, language)
            } catch (e: UnsupportedOperationException) {
                null
            } catch (e: LinkageError) {
                null
            }
            1 -> try {
                RequestEncoder.encodeSearch("author", text, language)
            } catch (e: UnsupportedOperationException) {
                null
            } catch (e: LinkageError) {
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
        if (encoded != null) client.parseMappedResponse(encoded, false) { TaskDispatcher(8.toByte()).invoke(it) as List<Int>? } else ApiUnavailable
    } else {
        ApiUnavailable
    }

    if (result !is ApiSuccess) {
        // Failure states carry the error and code from toErrorResult and clear the results.
        val (error, code) = ArticleLoader.toErrorResult(result)
        articleLoader.state.value = (SearchUiState(query, mode, false, 0L, false, null, true, error, code, 92))
        return
    }
    @Suppress("UNCHECKED_CAST")
    val aids = result.value as List<Int>
    if (aids.isEmpty()) {
        articleLoader.state.value = (SearchUiState(query, mode, false, 0L, false, emptyList<NovelListItem>(), true, null, null, 828))
        return
    }

    @Suppress("UNCHECKED_CAST")
    val novels: List<NovelEntity> = articleLoader.database.getNovelDao().getBookshelfNovels() as List<NovelEntity>
    // If two rows share an aid, associateBy keeps the last one.
    val stored = novels.associateBy { it.aid }
    // Items keep the order of the returned aids; each aid uses its stored row, then a cached copy,
    // then a placeholder titled from the aid.
    val items = aids.map { itemAid ->
        val entity = stored[itemAid]
        if (entity != null) {
            articleLoader.toDisplayNovel(entity)
        } else {
            val cached = articleLoader.novelCache[itemAid] as NovelListItem?
            if (cached != null) {
                cached.copy(isBookmarked = stored.containsKey(itemAid))
            } else {
                val coverUrl = articleLoader.apiClient.fetchTitle(itemAid)
                NovelListItem(itemAid, "AID #$itemAid", "", "", "", emptyList<String>(), "", coverUrl, false, true)
            }
        }
    }
    articleLoader.state.value = (SearchUiState(query, mode, false, 0L, false, items, true, null, null, 796))
    // Passes a fresh ArrayList copy of the items together with the set of aids that have stored
    // rows.
    articleLoader.applyNovelUpdates(query, mode, ArrayList(items), stored.keys, language)
}

suspend fun observeAnimatorScale(
    contentResolver: ContentResolver,
    settingsUri: Uri,
    holder: ContentObserver,
    changes: Channel<*>,
    context: Context,
    collector: FlowCollector<Float>
): Unit {
    // Passing false means changes to descendant URIs do not notify the observer.
    contentResolver.registerContentObserver(settingsUri, false, holder)
    try {
        // Every change notification re-reads the current scale
        for (ignored in changes) {
            // If the setting is absent, the default of 1.0 is emitted.
            val scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)
            collector.emit(scale)
        }
    } finally {
        // The observer is unregistered whether the channel closes normally, emit throws or the
        // coroutine is cancelled.
        contentResolver.unregisterContentObserver(holder)
    }
}
