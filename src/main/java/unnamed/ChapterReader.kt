/*
 * Keeps a sliding window of three chapters (previous, current, next) for one book and publishes it
 * as an immutable ReaderWindowSnapshot through a StateFlow. Navigation, scrolling, retry and
 * relayout calls all follow the same pattern. They read and replace the snapshot under one Mutex,
 * then release it to download or lay out chapters, then lock again and write the result only if
 * the slot still shows the same chapter. Downloads are shared per chapter id and land in a small
 * in-memory cache, and layout runs on the render dispatcher. Window moves, swapped-in layouts and
 * previous-slot resizes increment coordinateRevision, so callers can tell when their virtual page
 * index is out of date.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.reader.engine.ChapterLoadFailureException
import unnamed.BookcaseSource as Wenku8Api
import unnamed.CacheHit as LoadedChapterState
import unnamed.CacheKey as LayoutConfig
import unnamed.CacheResult as ChapterSlot
import unnamed.ChapterCacheDao as BookshelfCacheStore
import unnamed.ChapterTextStore as ChapterStore
import unnamed.NovelCache as ReaderStore
import unnamed.SettingsFlow as SettingsStore

class ChapterReader(
    val bookId: Int,
    val api: Wenku8Api,
    private val chapterStore: ChapterStore,
    val settings: SettingsStore,
    val cacheStore: BookshelfCacheStore,
    val pageStore: PageStore,
    private val readerStore: ReaderStore,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    internal val renderDispatcher: CoroutineDispatcher,
) {
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Guards chapterCache and every read-modify-write of state. kotlinx Mutex is not reentrant, so
     * no method may call loadChapter or downloadChapter while holding it.
     */
    internal val mutex = Mutex()
    /**
     * Insertion-ordered, so trimCache evicts the chapters that were cached first. Storing a key
     * that is already present does not move it to the end.
     */
    private val chapterCache = LinkedHashMap<Int, ChapterRenderState>()
    /**
     * One background prefetch job per chapter id. It is only used to avoid launching a second job
     * while one is still active.
     */
    private val loadJobs = HashMap<Int, Job>()
    /**
     * In-flight shared downloads per chapter id. The map is guarded by synchronizing on itself,
     * because completion handlers may run on any thread.
     */
    @JvmField internal val downloadJobs = HashMap<Int, Deferred<Result<ChapterRenderState>>>()
    /**
     * The initial snapshot has no chapters, no slots, no layout config, virtual page 0 and
     * revision 0.
     */
    internal val state = MutableStateFlow(
        ReaderWindowSnapshot(bookId, emptyList<ChapterListItem>(), 0, null, null, null, null, 0, 0L)
    )
    val windowState: StateFlow<ReaderWindowSnapshot> = state.asStateFlow()

    /**
     * Stops all prefetch and download work. Callers waiting in downloadChapter then receive a
     * CancellationException from await.
     */
    fun cancelAll() {
        loadJobs.values.forEach { it.cancel() }
        loadJobs.clear()
        synchronized(downloadJobs) {
            downloadJobs.values.forEach { it.cancel() }
            downloadJobs.clear()
        }
    }

    /**
     * Runs ChapterContentLoader on the IO dispatcher. runCatching turns any exception, including
     * the one unwrapped by getOrThrow, into Result.failure.
     */
    suspend fun fetchChapter(item: ChapterListItem): Result<String> = withContext(ioDispatcher) {
        runCatching { ChapterContentLoader(this@ChapterReader, item).load().getOrThrow() }
    }

    /**
     * Produces a slot for one chapter without throwing, except on cancellation. It tries the
     * memory cache first, then downloadChapter, which uses content when it is non-null instead of
     * fetching. The chapter is then laid out on renderDispatcher. A download failure becomes a
     * ChapterFailure whose kind comes from ChapterLoadFailureException, or GENERIC otherwise. A
     * layout failure is caught below.
     */
    suspend fun loadChapter(item: ChapterListItem, layoutConfig: LayoutConfig, content: String?): ChapterSlot =
        try {
            val cached = mutex.withLock {
                chapterCache[item.id]
            }
            // The return inside getOrElse is a non-local return from loadChapter, so a failed
            // download skips layout entirely.
            val chapterContent = cached ?: downloadChapter(item, layoutConfig.options, content).getOrElse { error ->
                val message = error.message ?: "章节加载失败"
                val kind = (error as? ChapterLoadFailureException)?.kind ?: ChapterFailureKind.GENERIC
                return ChapterFailure(item, message, kind)
            }
            val prepared = withContext(renderDispatcher) {
                pageStore.layout(chapterContent, layoutConfig)
            }
            LoadedChapterState(item, prepared)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            ChapterFailure(item, t.message ?: "章节排版失败", ChapterFailureKind.GENERIC)
        }

    /**
     * Collects the distinct, non-blank block sources of several chapters. Cached chapters are read
     * directly; the others are fetched and parsed, but the parsed result is not stored in
     * chapterCache. Fetch errors are only reported when nothing was collected. For example, with
     * three chapters where the second fails and the others yield blocks, the result is a success
     * with the blocks of the first and third.
     */
    suspend fun loadChapters(list: List<ChapterListItem>): Result<List<String>> {
        if (list.isEmpty()) {
            return Result.success(emptyList())
        }
        val list2 = ArrayList<String>()
        var lastError: Throwable? = null
        for (w in list) {
            val cached = mutex.withLock { chapterCache[w.id] }
            if (cached != null) {
                for (block in cached.blocks) {
                    if (!block.source.isBlank()) {
                        list2.add(block.source)
                    }
                }
                continue
            }
            val fetchResult = fetchChapter(w)
            fetchResult.onSuccess { text ->
                val parsed = withContext(renderDispatcher) {
                    pageStore.parse(w, text)
                }
                for (block in parsed.blocks) {
                    if (!block.source.isBlank()) {
                        list2.add(block.source)
                    }
                }
            }
            // Only the last failure is kept, so earlier errors are dropped when several fetches
            // fail.
            fetchResult.exceptionOrNull()?.let { lastError = it }
        }
        // distinct keeps the first occurrence of each source and preserves reading order.
        val sources = list2.distinct()
        val error = lastError
        if (sources.isEmpty() && error != null) {
            return Result.failure(error)
        }
        return Result.success(sources)
    }

    /**
     * Maps a virtual page index over the concatenated pages of previous, current and next to a
     * region, and moves the window when the page falls outside the current chapter. Decisions are
     * made under the lock. Any load or prefetch they require is recorded in pendingLoad or
     * pendingPrefetch and run after the lock is released, because loadChapter takes the same
     * mutex.
     */
    suspend fun updateProgress(pageIndex: Int, expectedRevision: Long?): ReaderWindowSnapshot {
        var pendingPrefetch: Pair<ChapterListItem, LayoutConfig>? = null
        var pendingLoad: Triple<ChapterListItem, LayoutConfig, Boolean>? = null
        mutex.withLock {
            val value = state.value
            // A caller that computed pageIndex against an older revision gets the current snapshot
            // back unchanged, since its index may point into different chapters.
            if (expectedRevision != null && value.coordinateRevision != expectedRevision) {
                return value
            }
            val layoutConfig = value.layoutConfig ?: return value
            val revision = value.coordinateRevision
            val current = value.currentSlot
            val index = value.currentIndex
            val chapters = value.chapters
            val location = value.locatePage(pageIndex) ?: return value
            val pageInChapter = location.pageInChapter
            // Region ordinal: 0 = previous chapter, 1 = current chapter, 2 = next chapter.
            when (location.region.ordinal) {
                // Moves back one chapter: the old previous slot becomes current, the old current
                // becomes next, and the old next is dropped. Example: with index 5 and page 3 of a
                // loaded 10-page previous chapter, newIndex is 4. The page clamps to 3, and if
                // chapters[3] exists the active index becomes 1 + 3 = 4.
                0 -> {
                    var newIndex = index - 1
                    if (newIndex < 0) {
                        newIndex = 0
                    }
                    if (current == null) {
                        return value
                    }
                    val previous = value.previousSlot ?: return value
                    val previousItem = chapters.getOrNull(newIndex - 1)
                    val loadingPrevious = if (previousItem != null) LoadingChapterState(previousItem) else null
                    // One virtual page is reserved in front for the placeholder previous slot when
                    // there is an earlier chapter.
                    val offset = if (loadingPrevious != null) 1 else 0
                    val page = if (previous is LoadedChapterState) {
                        pageInChapter.coerceIn(0, previous.pageCount() - 1)
                    } else {
                        0
                    }
                    state.value = value.copy(
                        currentIndex = newIndex,
                        previousSlot = loadingPrevious,
                        currentSlot = if (previous is UnloadedChapterState) LoadingChapterState(previous.item) else previous,
                        nextSlot = current,
                        activeVirtualPageIndex = offset + page,
                        coordinateRevision = revision + 1L,
                    )
                    trimCache(chapters, newIndex)
                    // An unloaded previous chapter is loaded after the lock is released;
                    // toLastPage = true puts the reader on its last page.
                    if (previous !is LoadedChapterState) {
                        pendingLoad = Triple(previous.chapterItem(), layoutConfig, true)
                    }
                    if (previousItem != null) {
                        pendingPrefetch = Pair(previousItem, layoutConfig)
                    }
                }
                // Stays inside the current chapter, so only the page index changes and the
                // revision stays the same. At 70% progress, the unloaded next slot is marked
                // Loading so that this method and updateLayout do not request it twice.
                1 -> {
                    val updated = value.copy(activeVirtualPageIndex = location.virtualIndex)
                    state.value = updated
                    val next = updated.nextSlot
                    if (next is UnloadedChapterState && updated.currentChapterProgress() >= 0.7f) {
                        state.value = updated.copy(nextSlot = LoadingChapterState(next.item))
                        pendingPrefetch = Pair(next.item, layoutConfig)
                    }
                }
                // Moves forward one chapter: the old current becomes previous and the old next
                // becomes current. The new next is chapters[index + 2], left unloaded. Example:
                // with a 12-page current chapter and page 2 of the next chapter, the new active
                // index is 12 + 2 = 14.
                2 -> {
                    val newIndex = index + 1
                    if (current == null) {
                        return value
                    }
                    val next = value.nextSlot ?: return value
                    val nextItem = chapters.getOrNull(index + 2)
                    val unloadedNext = if (nextItem != null) UnloadedChapterState(nextItem) else null
                    val currentPages = current.pageCount()
                    val lastPage = next.pageCount() - 1
                    // A next slot with zero pages gives lastPage -1. Clamping the upper bound to 0
                    // avoids coerceIn throwing when its maximum is below its minimum.
                    val page = pageInChapter.coerceIn(0, if (lastPage < 0) 0 else lastPage)
                    val updated = value.copy(
                        currentIndex = newIndex,
                        previousSlot = current,
                        currentSlot = if (next is UnloadedChapterState) LoadingChapterState(next.item) else next,
                        nextSlot = unloadedNext,
                        activeVirtualPageIndex = currentPages + page,
                        coordinateRevision = revision + 1L,
                    )
                    state.value = updated
                    trimCache(chapters, newIndex)
                    if (next !is LoadedChapterState) {
                        pendingLoad = Triple(next.chapterItem(), layoutConfig, false)
                    } else if (nextItem != null && updated.currentChapterProgress() >= 0.7f) {
                        state.value = updated.copy(nextSlot = LoadingChapterState(nextItem))
                        pendingPrefetch = Pair(nextItem, layoutConfig)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Runs the deferred load of the chapter that just became current.
        val load = pendingLoad
        if (load != null) {
            val (item, layoutConfig, toLastPage) = load
            val slot = loadChapter(item, layoutConfig, null)
            mutex.withLock {
                val value = state.value
                // The window may have moved while the chapter was loading, so the result is
                // applied only if that chapter is still current.
                if (value.currentSlot?.chapterItem()?.id == item.id) {
                    // When stepping back into a chapter, land on its last page.
                    var extraPages = 0
                    if (toLastPage && slot is LoadedChapterState) {
                        extraPages = slot.layout.pages.size - 1
                        if (extraPages < 0) {
                            extraPages = 0
                        }
                    }
                    // The current slot's page count changed, so the revision is increased. The
                    // index is put at the chapter start, or at its last page when stepping back.
                    val updated = value.copy(
                        currentSlot = slot,
                        activeVirtualPageIndex = value.currentChapterStartIndex() + extraPages,
                        coordinateRevision = value.coordinateRevision + 1L,
                    )
                    state.value = updated
                    val next = updated.nextSlot
                    if (next is UnloadedChapterState && updated.currentChapterProgress() >= 0.7f) {
                        state.value = updated.copy(nextSlot = LoadingChapterState(next.item))
                        prefetchChapter(next.item, layoutConfig)
                    }
                }
            }
        }
        // The prefetch only launches a coroutine, but it is still started after the lock to keep
        // the critical section short.
        pendingPrefetch?.let { prefetchChapter(it.first, it.second) }
        return state.value
    }

    /**
     * Opens a chapter from scratch. It cancels old work, loads the chapter list on IO and resolves
     * the chapter's index. An id that is not found falls back to index 0, so the list must not be
     * empty. The current chapter is loaded synchronously. The previous chapter is loaded only if
     * its text is available locally; otherwise it gets a placeholder and is prefetched afterwards.
     */
    suspend fun navigateToChapter(
        chapterId: Int,
        position: ScrollParams,
        layoutConfig: LayoutConfig,
        listIndex: Int,
        listName: String,
        listSource: String,
    ): ReaderWindowSnapshot {
        cancelAll()
        val chapters = withContext(ioDispatcher) {
            chapterStore.loadChapterList(bookId, listSource, listIndex, listName, chapterId)
        }
        var index = chapters.indexOfFirst { it.id == chapterId }
        if (index < 0) {
            index = 0
        }
        val currentItem = chapters[index]
        val previousItem = chapters.getOrNull(index - 1)
        val nextItem = chapters.getOrNull(index + 1)

        val cached = mutex.withLock { chapterCache[currentItem.id] }
        var text: String? = null
        // Stored text is looked up only when the memory cache misses. Blank text counts as absent,
        // so it is downloaded instead.
        if (cached == null) {
            text = withContext(ioDispatcher) {
                chapterStore.findCachedText(bookId, currentItem.id)
            }
            if (text == null || text.isBlank()) {
                text = null
            }
        }
        // The loading snapshot is published only when the chapter must come from the network, so a
        // local open does not show a loading state first.
        val needsLoading = cached == null && text == null
        if (needsLoading) {
            // Show a loading state while the chapter has to be downloaded.
            mutex.withLock {
                val previous = if (previousItem != null) UnloadedChapterState(previousItem) else null
                val next = if (nextItem != null) UnloadedChapterState(nextItem) else null
                val offset = if (previous != null) 1 else 0
                state.value = ReaderWindowSnapshot(
                    bookId,
                    chapters,
                    index,
                    previous,
                    LoadingChapterState(currentItem),
                    next,
                    layoutConfig,
                    offset,
                    state.value.coordinateRevision + 1L,
                )
            }
        }
        // Passing text lets downloadChapter skip fetchChapter and build the chapter from stored
        // content.
        val currentSlot = loadChapter(currentItem, layoutConfig, text)
        // The saved scroll position is turned into a page within the chapter; a failed load starts
        // at page 0.
        val pageInChapter = (currentSlot as? LoadedChapterState)?.layout?.pageIndexOf(position) ?: 0

        var previousSlot: ChapterSlot? = null
        if (previousItem != null) {
            val previousCached = mutex.withLock { chapterCache[previousItem.id] }
            var previousText: String? = null
            if (previousCached == null) {
                previousText = withContext(ioDispatcher) {
                    chapterStore.findCachedText(bookId, previousItem.id)
                }
                if (previousText == null || previousText.isBlank()) {
                    previousText = null
                }
            }
            if (previousCached != null || previousText != null) {
                previousSlot = loadChapter(previousItem, layoutConfig, previousText)
            }
        }

        val snapshot = mutex.withLock {
            val previous: ChapterSlot? = previousSlot
                ?: if (previousItem != null) LoadingChapterState(previousItem) else null
            val next = if (nextItem != null) UnloadedChapterState(nextItem) else null
            // The current chapter's pages come after all pages of the previous slot, so its page
            // count is the offset.
            val offset = previous?.pageCount() ?: 0
            val updated = ReaderWindowSnapshot(
                bookId,
                chapters,
                index,
                previous,
                currentSlot,
                next,
                layoutConfig,
                offset + pageInChapter,
                state.value.coordinateRevision + 1L,
            )
            state.value = updated
            trimCache(chapters, index)
            updated
        }
        if (previousItem != null && previousSlot == null) {
            prefetchChapter(previousItem, layoutConfig)
        }
        // The next chapter is prefetched here only when the restored position is already past 70%;
        // otherwise updateProgress or updateLayout start it later.
        if (nextItem != null && snapshot.currentChapterProgress() >= 0.7f) {
            prefetchChapter(nextItem, layoutConfig)
        }
        return state.value
    }

    /**
     * Called with the mutex held at every call site, because it mutates chapterCache. It does
     * nothing up to six entries. Above that, it removes the earliest-inserted chapters outside
     * indices i-2..i+2 until six remain. For example, with i = 0 it keeps indices 0 to 2. With an
     * empty list, end is -1, so nothing is protected.
     */
    fun trimCache(
        list: List<ChapterListItem>,
        i: Int,
    ) {
        if (chapterCache.size <= 6) {
            return
        }
        // Keep the chapters within two positions of the current one.
        val hashSet = HashSet<Int>()
        var start = i - 2
        if (start < 0) {
            start = 0
        }
        var end = i + 2
        val lastIndex = list.lastIndex
        if (end > lastIndex) {
            end = lastIndex
        }
        if (start <= end) {
            var index = start
            while (true) {
                hashSet.add(list[index].id)
                if (index == end) {
                    break
                }
                index++
            }
        }
        val it = chapterCache.entries.iterator()
        while (it.hasNext() && chapterCache.size > 6) {
            if (!hashSet.contains(it.next().key)) {
                it.remove()
            }
        }
    }

    /**
     * Ensures that only one download per chapter id runs at a time. Concurrent callers share one
     * Deferred, and a completed or cancelled entry is replaced, so a failed download is retried by
     * the next call. If a job already exists, this caller's content and options are not used.
     */
    suspend fun downloadChapter(
        item: ChapterListItem,
        options: Map<String, String>,
        content: String?,
    ): Result<ChapterRenderState> {
        val key = item.id
        var created: Deferred<Result<ChapterRenderState>>? = null
        val downloadJob = synchronized(downloadJobs) {
            var job = downloadJobs[key]
            if (job == null || job.isCompleted || job.isCancelled) {
                // The job is started LAZY and only after it is in the map, so a second caller
                // always finds it before its body runs.
                job = scope.async(start = CoroutineStart.LAZY) {
                    runCatching {
                        val loaded = chapterStore.loadChapter(bookId, item, content ?: fetchChapter(item).getOrThrow(), options)
                        // The result is stored in chapterCache under the mutex. This is why
                        // callers must not hold the mutex while awaiting this job.
                        mutex.withLock { chapterCache[key] = loaded }
                        loaded
                    }
                }
                downloadJobs[key] = job
                created = job
            }
            job
        }
        // The entry is removed only if it is still this job (compared by identity), so a
        // replacement job registered later is not dropped.
        created?.invokeOnCompletion {
            synchronized(downloadJobs) {
                if (downloadJobs[key] === created) {
                    downloadJobs.remove(key)
                }
            }
        }
        downloadJob.start()
        return downloadJob.await()
    }

    /**
     * Reloads one chapter by id, checking the current slot first, then previous, then next. It
     * returns the snapshot unchanged if no slot matches or no layout config exists. The current
     * chapter is reloaded synchronously and the reader is placed at its start; a neighbour gets a
     * placeholder and a prefetch. loadChapter checks the cache first, so a cached chapter is only
     * laid out again.
     */
    suspend fun applyPageState(chapterId: Int): ReaderWindowSnapshot {
        val pending = mutex.withLock {
            val value = state.value
            val layoutConfig = value.layoutConfig ?: return value
            val next = value.nextSlot
            val previous = value.previousSlot
            val current = value.currentSlot
            val currentItem = current?.chapterItem()
            if (currentItem != null && currentItem.id == chapterId) {
                state.value = value.copy(currentSlot = LoadingChapterState(currentItem))
                Triple(currentItem, layoutConfig, true)
            } else {
                val previousItem = previous?.chapterItem()
                if (previousItem != null && previousItem.id == chapterId) {
                    val loadingPrevious = LoadingChapterState(previousItem)
                    // The placeholder changes the previous slot's size, so the index moves with it.
                    val shift = loadingPrevious.pageCount() - (previous?.pageCount() ?: 0)
                    state.value = value.copy(
                        previousSlot = loadingPrevious,
                        activeVirtualPageIndex = value.activeVirtualPageIndex + shift,
                        coordinateRevision = value.coordinateRevision + 1L,
                    )
                    Triple(previousItem, layoutConfig, false)
                } else {
                    val nextItem = next?.chapterItem() ?: return value
                    if (nextItem.id != chapterId) {
                        return value
                    }
                    state.value = value.copy(nextSlot = LoadingChapterState(nextItem))
                    Triple(nextItem, layoutConfig, false)
                }
            }
        }
        val (item, layoutConfig, isCurrent) = pending
        if (isCurrent) {
            val slot = loadChapter(item, layoutConfig, null)
            mutex.withLock {
                val value = state.value
                if (value.currentSlot?.chapterItem()?.id == chapterId) {
                    state.value = value.copy(
                        currentSlot = slot,
                        activeVirtualPageIndex = value.currentChapterStartIndex(),
                        coordinateRevision = value.coordinateRevision + 1L,
                    )
                }
            }
            return state.value
        }
        prefetchChapter(item, layoutConfig)
        return state.value
    }

    /**
     * Loads a neighbour chapter in the background and writes it into the next or previous slot,
     * whichever still holds that chapter id. If neither does, the result is discarded, although
     * downloadChapter has already cached the content. The loop repeats the load with the newer
     * config for as long as the layout config keeps changing underneath it.
     */
    fun prefetchChapter(item: ChapterListItem, layoutConfig: LayoutConfig) {
        val key = item.id
        val existingJob = loadJobs[key]
        if (existingJob != null && existingJob.isActive) {
            return
        }
        loadJobs[key] = scope.launch {
            var config = layoutConfig
            while (true) {
                val slot = loadChapter(item, config, null)
                val newerConfig = mutex.withLock {
                    val value = state.value
                    // A layout change during the load makes the result stale, so it is laid out again.
                    if (value.layoutConfig != null && value.layoutConfig != config) {
                        return@withLock value.layoutConfig
                    }
                    if (value.nextSlot?.chapterItem()?.id == key) {
                        state.value = value.copy(
                            nextSlot = slot,
                            coordinateRevision = value.coordinateRevision + 1L,
                        )
                    } else if (value.previousSlot?.chapterItem()?.id == key) {
                        // Replacing the previous slot changes how many pages come before the
                        // current chapter, so the active index moves by the difference. For
                        // example, going from 1 page to 9 moves index 3 to 11.
                        val shift = slot.pageCount() - (value.previousSlot?.pageCount() ?: 0)
                        state.value = value.copy(
                            previousSlot = slot,
                            activeVirtualPageIndex = value.activeVirtualPageIndex + shift,
                            coordinateRevision = value.coordinateRevision + 1L,
                        )
                    }
                    null
                }
                config = newerConfig ?: break
            }
        }
    }

    /**
     * Recomputes the active page from a scroll position inside the current chapter, and writes the
     * snapshot only when the index actually changes. It does nothing without a layout config or a
     * loaded current slot. Crossing 70% progress marks the next slot Loading and starts its
     * prefetch after the lock.
     */
    suspend fun updateLayout(position: ScrollParams): ReaderWindowSnapshot {
        var prefetch: Pair<ChapterListItem, LayoutConfig>? = null
        mutex.withLock {
            var virtualState = state.value
            val layoutConfig = virtualState.layoutConfig ?: return virtualState
            val loaded = virtualState.currentSlot as? LoadedChapterState ?: return virtualState
            val pageInChapter = loaded.layout.pageIndexOf(position)
            val newVirtualPageIndex = virtualState.currentChapterStartIndex() + pageInChapter
            if (newVirtualPageIndex != virtualState.activeVirtualPageIndex) {
                virtualState = virtualState.copy(activeVirtualPageIndex = newVirtualPageIndex)
                state.value = virtualState
            }
            val f = virtualState.nextSlot
            if (f is UnloadedChapterState && virtualState.currentChapterProgress() >= 0.7f) {
                state.value = virtualState.copy(nextSlot = LoadingChapterState(f.item))
                prefetch = Pair(f.item, layoutConfig)
            }
        }
        prefetch?.let { prefetchChapter(it.first, it.second) }
        return state.value
    }

    /**
     * Lays out all three slots again for a new config in three phases. Under the lock, it captures
     * the position (the argument, else the current page's position, else a default ScrollParams)
     * and each slot's content from its layout or from chapterCache. Outside the lock, it lays the
     * content out on renderDispatcher. Under the lock again, it swaps the new layouts in.
     */
    suspend fun rebuildPages(layoutConfig: LayoutConfig, position: ScrollParams?): ReaderWindowSnapshot {
        var currentSlot: ChapterSlot? = null
        var previousContent: ChapterRenderState? = null
        var currentContent: ChapterRenderState? = null
        var nextContent: ChapterRenderState? = null
        val scrollPosition = mutex.withLock {
            val value = state.value
            val resolvedPosition = position ?: value.currentPage()?.position ?: ScrollParams()
            val d = value.previousSlot
            val e = value.currentSlot
            currentSlot = e
            previousContent = (d as? LoadedChapterState)?.layout?.content
                ?: d?.chapterItem()?.let { chapterCache[it.id] }
            currentContent = (e as? LoadedChapterState)?.layout?.content
                ?: e?.chapterItem()?.let { chapterCache[it.id] }
            val f = value.nextSlot
            nextContent = (f as? LoadedChapterState)?.layout?.content
                ?: f?.chapterItem()?.let { chapterCache[it.id] }
            resolvedPosition
        }
        // With no current slot there is nothing to lay out, so only the new config is stored.
        if (currentSlot == null) {
            mutex.withLock {
                state.value = state.value.copy(layoutConfig = layoutConfig)
            }
            return state.value
        }
        val previousLayout = previousContent?.let { content ->
            withContext(renderDispatcher) { pageStore.layout(content, layoutConfig) }
        }
        val currentLayout = currentContent?.let { content ->
            withContext(renderDispatcher) { pageStore.layout(content, layoutConfig) }
        }
        val nextLayout = nextContent?.let { content ->
            withContext(renderDispatcher) { pageStore.layout(content, layoutConfig) }
        }
        // Storing the new layoutConfig here also makes any prefetch still running with the old
        // config redo its layout.
        return mutex.withLock {
            val value = state.value
            // Swap in the new layouts only where the slot still shows the same chapter.
            var d = value.previousSlot
            if (d is LoadedChapterState && previousLayout != null && previousLayout.content.chapterId == d.item.id) {
                d = LoadedChapterState(d.item, previousLayout)
            }
            var e = value.currentSlot
            if (e is LoadedChapterState && currentLayout != null && currentLayout.content.chapterId == e.item.id) {
                e = LoadedChapterState(e.item, currentLayout)
            }
            var f = value.nextSlot
            if (f is LoadedChapterState && nextLayout != null && nextLayout.content.chapterId == f.item.id) {
                f = LoadedChapterState(f.item, nextLayout)
            }
            val offset = d?.pageCount() ?: 0
            // The active index is rebuilt from the saved position rather than the old index,
            // because page counts change with the layout.
            val pageInChapter = (e as? LoadedChapterState)?.layout?.pageIndexOf(scrollPosition) ?: 0
            val updated = value.copy(
                previousSlot = d,
                currentSlot = e,
                nextSlot = f,
                layoutConfig = layoutConfig,
                activeVirtualPageIndex = offset + pageInChapter,
                coordinateRevision = value.coordinateRevision + 1L,
            )
            state.value = updated
            updated
        }
    }
}
