package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.animation.core.MutationInterruptedException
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
import androidx.compose.runtime.MutableState

suspend fun runPrefChecks(
    keyHolders: List<PrefsKeyChecker>,
    collected: ArrayList<PrefsCheckerTask>,
    initial: Any?
): Any? {
    var acc: Any? = initial
    for (holder in keyHolders) {
        // Only holders whose check passes feed the accumulated value to their settings block, in
        // list order.
        if (holder.checkKeys(acc)) {
            collected.add(PrefsCheckerTask(holder, null, 0))
            val sp = holder.prefs.value as SharedPreferences
            acc = holder.settings.invoke(PrefSnapshot(sp, holder.keys), acc)
        }
    }
    return acc
}

suspend fun applyNovelUpdates(
    articleLoader: ArticleLoader,
    query: String,
    mode: LoadMode,
    language: AppLanguage
): Unit {
    val historyDao = articleLoader.database.searchHistoryDao()
    // The timestamp is clamped to at least 1, so a clock reading of zero or less is never stored
    // as the search time.
    val searchedAt = articleLoader.clock.invoke().coerceAtLeast(1L)
    runOnDatabase(historyDao.db, SearchHistoryWrite(historyDao, query, mode.name, searchedAt, null))

    val aid = query.toIntOrNull()
    // A numeric query in direct mode opens that page at once. It still gets a history entry but
    // skips the cooldown and the search.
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
    // Mode ordinal 2 with a non-numeric query stops here after recording history.
    if (field == null) return

    // Wait out the search cooldown, publishing the remaining time meanwhile
    var remaining = articleLoader.remainingSearchDelay()
    while (remaining > 0L) {
        val uiState = articleLoader.uiState
        while (true) {
            val previous = uiState.value as SearchUiState
            val next = SearchUiState(query, mode, true, remaining, false, previous.results, false, null, null, 768)
            // Retries until the state is replaced without a concurrent update slipping in between.
            if (uiState.compareAndSet(previous, next)) break
        }
        // Sleeps at most 100 ms per pass so the published countdown stays fresh. For example, 250
        // ms remaining waits 100, 100, then 50.
        delay(minOf(100L, remaining))
        remaining = articleLoader.remainingSearchDelay()
    }

    val searchMutex = articleLoader.searchMutex
    searchMutex.lock()
    try {
        // Recorded before the request is sent, so the next cooldown is measured from when this
        // search started.
        articleLoader.lastSearchAt = articleLoader.clock.invoke()
    } finally {
        searchMutex.unlock(null)
    }
    articleLoader.uiState.updateState(null, SearchUiState(query, mode, false, 0L, true, null, false, null, null, 960))

    val client = articleLoader.client
    val text = query.trim()
    // A blank query after trimming counts as a successful empty result and sends nothing.
    val result: ApiResult = if (text.length == 0) {
        ApiSuccess(emptyList<Int>())
    } else if (client.canSearch()) {
        val encoded: String? = when (field.ordinal) {
            0 -> try {
                SearchQueries.titleSearchQuery(text, language)
            } catch (e: UnsupportedOperationException) {
                null
            } catch (e: LinkageError) {
                null
            }
            1 -> try {
                SearchQueries.authorSearchQuery(text, language)
            } catch (e: UnsupportedOperationException) {
                null
            } catch (e: LinkageError) {
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // If the query can't be encoded, nothing is sent and the error branch below reports it.
        if (encoded != null) client.request(encoded, false, ResponseMapper(8)) else ApiNotSent
    } else {
        ApiNotSent
    }

    if (result !is ApiSuccess) {
        val (error, code) = ArticleLoader.describeError(result)
        articleLoader.uiState.updateState(null, SearchUiState(query, mode, false, 0L, false, null, true, error, code, 92))
        return
    }
    @Suppress("UNCHECKED_CAST")
    val aids = result.value as List<Int>
    if (aids.isEmpty()) {
        articleLoader.uiState.updateState(null, SearchUiState(query, mode, false, 0L, false, emptyList<NovelListItem>(), true, null, null, 828))
        return
    }

    val novels: List<NovelEntity> = firstValue(
        createTableFlow(articleLoader.database.novelDao().db, arrayOf("novels"), NovelsQuery(9))
    )
    val stored = novels.associateBy { it.aid }
    // Items keep the server's result order. A stored novel wins over a cached item, and an unknown
    // aid becomes a placeholder with a cover URL.
    val items = aids.map { itemAid ->
        val entity = stored[itemAid]
        if (entity != null) {
            articleLoader.toListItem(entity)
        } else {
            val cached = articleLoader.itemCache[itemAid] as NovelListItem?
            if (cached != null) {
                NovelListItem.copyWithStored(cached, stored.containsKey(itemAid), 1791)
            } else {
                val coverUrl = articleLoader.client.coverUrl(itemAid)
                NovelListItem(itemAid, "AID #$itemAid", "", "", "", emptyList<Any>(), "", coverUrl, false, false, 1024)
            }
        }
    }
    articleLoader.uiState.updateState(null, SearchUiState(query, mode, false, 0L, false, items, true, null, null, 796))
    articleLoader.finishSearch(query, mode, items, stored.keys, language)
}

suspend fun runSettingsTask(
    progressBar: AnimatedProgress,
    holders: List<*>,
    config: PulseConfig,
    scope: CoroutineScope,
    listener: PulseListener
) {
    val interpolator = Interpolator2(0.6f, 200.0f, 0.1f)
    // Runs until the scope is cancelled. Each pass waits 650 ms and then for the previous task,
    // and all passes share one interpolator.
    while (true) {
        @Suppress("UNCHECKED_CAST")
        val pending = scope.async(
            block = BackgroundTaskCoroutine(progressBar, interpolator, holders, config, listener, null, 0)
                as suspend CoroutineScope.() -> Any?
        )
        delay(650L)
        pending.await()
    }
}

suspend fun runMutation(
    scope: CoroutineScope,
    mutatorMutex: MutationScope,
    block: suspend () -> Any?
): Any? {
    val token = MutationToken(scope.coroutineContext[Job]!!)
    val tokenRef = mutatorMutex.currentToken
    while (true) {
        val current = tokenRef.get() as MutationToken?
        if (current != null) {
            val priority = MutatePriority.Default
            // With both sides the same value this comparison is zero, so the throw below is never
            // reached.
            if (priority.compareTo(priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        var swapped = false
        // Retries the swap only while the slot still holds the token read above. If another
        // mutation installs its own token first, the outer loop re-reads it and competes again.
        do {
            if (tokenRef.compareAndSet(current, token)) {
                swapped = true
                break
            }
        } while (tokenRef.get() === current)
        if (swapped) {
            if (current != null) {
                // The displaced mutation's job is cancelled only after our token is in place, so
                // it can't reclaim the slot in between.
                current.job.cancel(MutationInterruptedException())
            }
            break
        }
    }
    val mutex = mutatorMutex.mutex
    // The mutex is taken after the token swap, so a running mutation gets its cancellation before
    // we start waiting for it to release.
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // Clears the slot only while it still holds our token. A newer mutation that already
            // replaced it keeps its token.
            while (!tokenRef.compareAndSet(token, null) && tokenRef.get() === token) {
            }
        }
    } finally {
        mutex.unlock(null)
    }
}

suspend fun runChapterLayout(
    scope: ChapterReader,
    holder: ScrollParams,
    chapter: ChapterReadRef,
    chapterStore: ChapterStore,
    chapters: Wenku8Database,
    pages: PagerConfig,
    windowState: MutableState<Any?>
): Any {
    scope.updateLayout(holder)
    loadChapterState(chapterStore, chapters, pages, windowState, chapter, holder)
    return Unit
}

suspend fun runChapterReload(
    scope: ChapterReader,
    holder: ScrollParams,
    readerState: MutableState<Any?>,
    chapterStore: ChapterStore,
    chapters: Wenku8Database,
    pages: PagerConfig,
    windowState: MutableState<Any?>
): Any {
    scope.updateLayout(holder)
    val window = readerState.value as ReaderWindowSnapshot
    // With no current chapter, the layout is updated but nothing is loaded.
    val current = window.currentChapter() ?: return Unit
    loadChapterState(chapterStore, chapters, pages, windowState, current, holder)
    return Unit
}

suspend fun observeAnimatorScale(
    contentResolver: ContentResolver,
    settingsUri: Uri,
    holder: ContentObserverHolder,
    changes: Channel<*>,
    context: Context,
    collector: FlowCollector<Float>
): Unit {
    contentResolver.registerContentObserver(settingsUri, false, holder)
    try {
        // Every change notification re-reads the current scale
        for (ignored in changes) {
            // When the setting is absent, 1.0 is emitted.
            val scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)
            collector.emit(scale)
        }
    } finally {
        // The observer is unregistered however the loop ends, including when the collector is
        // cancelled.
        contentResolver.unregisterContentObserver(holder)
    }
}

suspend fun runAdsPrewarm(
    holder: ads_mobile_sdk.vs2,
    s: String
): Any {
    val tracer = holder.e
    val traceName = ads_mobile_sdk.w31.CUI_NAME_PLAY_PREWARM
    val traceOptions = ads_mobile_sdk.s24(
        ads_mobile_sdk.a53(),
        ads_mobile_sdk.uq1(),
        ads_mobile_sdk.p83(0, 255, null, false),
        ads_mobile_sdk.mc()
    )
    val trace = if (ads_mobile_sdk.p24.b().a != null) {
        ads_mobile_sdk.p24.a(traceName, emptyList<Any>(), true)
    } else {
        ads_mobile_sdk.jd3.a(tracer, traceName, emptyList<Any>(), traceOptions)
    }
    trace.use {
        try {
            val mutex = holder.f
            mutex.lock()
            try {
                var adClient = holder.h
                if (adClient == null) {
                    val context = holder.d.a
                    // The client is built once and then reused from the holder.
                    adClient = ads_mobile_sdk.sa(ads_mobile_sdk.sy2(context.applicationContext ?: context), 22)
                    holder.h = adClient
                }
                holder.g = SystemClock.elapsedRealtime()
                val request = ads_mobile_sdk.pu2()
                if (s.length > 0) {
                    request.a.add(s)
                }
                adClient.a(ads_mobile_sdk.pu2(request))
                val previous = holder.i
                if (previous != null) {
                    // The previous preload job is cancelled before a new one is launched, so at
                    // most one stays active.
                    previous.cancel(null)
                }
                @Suppress("UNCHECKED_CAST")
                holder.i = holder.a.launch(
                    block = AdPreloadTask(holder, null, 13) as suspend CoroutineScope.() -> Unit
                )
            } finally {
                mutex.unlock(null)
            }
        } catch (e: Throwable) {
            trace.b(e)
            if (e is UnwrappedException) {
                throw e
            }
            // Only failures other than timeouts and cancellations reach trace.a.
            if (e !is TimeoutCancellationException && e !is CancellationException) {
                trace.a(e)
            }
            // Timeout is tested before cancellation because TimeoutCancellationException is itself
            // a CancellationException.
            if (e is TimeoutCancellationException) {
                throw ads_mobile_sdk.n41(e)
            }
            if (e is CancellationException) {
                throw ads_mobile_sdk.a21(e)
            }
            if (e is ads_mobile_sdk.a31) {
                throw e
            }
            throw ads_mobile_sdk.f21(e)
        }
    }
    return Unit
}
