/*
 * Loads novel listings and details for the UI by combining replies from apiClient with rows of the
 * local Room database, and publishes the outcome through state flows. Direct lookups by aid and
 * local searches write a single LoadState flow. Each FlagTarget list gets its own PageState flow
 * and its own Mutex, so loadList and loadMore for one target run one at a time. Every NovelItem
 * built from a network reply passes through mergeNovel into novelCache, so a later, thinner reply
 * cannot blank out a title, intro or cover that is already known. Stored full intros are read in
 * one batched query and win over the short preview intro the server sends.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import org.dalvalor.wenku8.data.local.db.Wenku8Database
// The novels row is BookRecord.
import unnamed.BookRecord as NovelEntity

class ArticleLoader(
    internal val database: Wenku8Database,
    internal val apiClient: BookcaseApi,
) : NovelRepository2 {
    /**
     * Millisecond time source that getCooldownRemaining compares against lastRequestTime.
     */
    internal val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Null means no request is on record, so getCooldownRemaining reports zero.
     */
    var lastRequestTime: Long? = null
    /**
     * clearSearch cancels this job and then clears the field.
     */
    var refreshJob: Job? = null
    /**
     * One flow per list target, created on first use by stateFor and kept for later reads.
     */
    private val pageStates: ConcurrentHashMap<FlagTarget, MutableStateFlow<PageState>> = ConcurrentHashMap()
    /**
     * Per-target locks, so a refresh and a load-more on the same target cannot interleave their
     * updates.
     */
    private val pageLocks: ConcurrentHashMap<FlagTarget, Mutex> = ConcurrentHashMap()
    /**
     * loadList resets a target's entry to ScrollPosition(0, 0) whenever it refreshes.
     */
    val pageFailures: ConcurrentHashMap<FlagTarget, ScrollPosition> = ConcurrentHashMap()
    @Volatile @JvmField
    var listSort: ListSort = ListSort.RECENT_UPDATES
    @Volatile @JvmField
    var rankingMode: RankingMode = RankingMode.VISITS
    @Volatile @JvmField
    var rankingPeriod: RankingPeriod = RankingPeriod.WEEK
    /**
     * Keyed by aid and always written through mergeNovel; loadPage uses its page argument as this
     * key because it also fetches by it.
     */
    internal val novelCache: ConcurrentHashMap<Int, NovelItem> = ConcurrentHashMap()
    /**
     * Guards the read of lastRequestTime in getCooldownRemaining.
     */
    internal val mutex = Mutex()
    // LoadState is Java: its arguments go in order (query, mode, queued, remaining ms, searching, results,
    // completed, error kind, server code, 0).
    internal val state = MutableStateFlow(LoadState("", LoadMode.NOVEL_TITLE, false, 0L, false, emptyList<NovelItem>(), false, null, null, 0))
    val uiState: StateFlow<LoadState> = state.asStateFlow()
    /**
     * Set by searchNovels, and cleared both by clearSearch and by a blank search.
     */
    @Volatile
    var lastQuery: String = ""
    @Volatile
    var lastResults: List<NovelItem> = emptyList()

    // Remaining part of the 5 second cooldown since the last request.
    suspend fun getCooldownRemaining(): Long {
        mutex.withLock {
            val last = lastRequestTime ?: return 0L
            val elapsed = clock() - last
            // Example: last = 1000 and clock = 3500 give 2500 ms left. A clock that moved
            // backwards gives a negative elapsed time, which counts as 0, so the full 5000 is
            // left. Anything past 5000 ms gives 0.
            return (5000L - elapsed.coerceAtLeast(0L)).coerceAtLeast(0L)
        }
    }

    suspend fun loadPage(query: String, page: Int, language: AppLanguage) {
        // Shows a searching state with no results before any I/O, so the old results disappear at
        // once.
        state.value = LoadState(
            query,
            LoadMode.DIRECT_AID, false, 0L,
            true, emptyList<NovelItem>(), false, null, null, 0,
        )
        // The local row is read first: it supplies the bookmark flag and the stored full intro,
        // and it is the fallback if the network call fails.
        val local = database.getNovelDao().getNovel(page)
        val result = apiClient.fetchItemSummary(page, language)
        if (result is ApiSuccess) {
            val detail = result.value
            val isBookmarked: Boolean
            val localFullIntro: String?
            if (local != null) {
                isBookmarked = local.inBookshelf
                localFullIntro = local.fullIntro
            } else {
                isBookmarked = false
                localFullIntro = null
            }
            val intro = resolveIntro(localFullIntro, detail.intro).first
            // A blank category gives an empty tag list rather than one empty tag.
            val category = if (detail.category.isBlank()) null else detail.category
            val tags = if (category != null) listOf(category) else emptyList()
            val entry = NovelItem(
                aid = detail.aid,
                title = detail.title,
                author = detail.author,
                status = detail.status,
                updateDate = detail.updateDate,
                tags = tags,
                intro = intro,
                cover = apiClient.fetchTitle(detail.aid),
                isBookmarked = isBookmarked,
                isPending = false,
                isQueued = false,
            )
            // Merging keeps fields from an earlier cached copy that this reply leaves blank.
            novelCache[page] = mergeNovel(novelCache[page], entry)
            val merged = novelCache[page]
            state.value = LoadState(
                query,
                LoadMode.DIRECT_AID, false, 0L, false,
                listOf(merged ?: entry),
                true, null, null, 0,
            )
        } else if (local != null) {
            // The network failed but a local row exists, so it is shown as a completed result with
            // no error.
            state.value = LoadState(
                query,
                LoadMode.DIRECT_AID, false, 0L, false,
                listOf(toDisplayNovel(local)),
                true, null, null, 0,
            )
        } else {
            // Neither the network nor the database had the novel, so the state carries the mapped
            // error kind and code.
            val (errorKind, errorCode) = toErrorResult(result)
            state.value = LoadState(
                query,
                LoadMode.DIRECT_AID, false, 0L, false, emptyList<NovelItem>(),
                true,
                errorKind,
                errorCode, 0,
            )
        }
    }

    /**
     * Searches only the local database; no network call is made.
     */
    suspend fun searchNovels(query: String): List<NovelItem> {
        val keyword = query.trim()
        if (keyword.isEmpty()) {
            lastQuery = ""
            lastResults = emptyList()
            return emptyList()
        }
        // A numeric keyword is normalised. For example, "0042" becomes "42", and a second query
        // runs for that form. "abc" does not parse as a number, stays unchanged and skips the
        // second query.
        val aidLookup = keyword.toIntOrNull()?.toString() ?: keyword
        // first() takes just the current emission of the observed query.
        val fromKeyword = database.getNovelDao().observeNovelsMatching(keyword).first()
        val fromAid = if (aidLookup != keyword) {
            database.getNovelDao().observeNovelsMatching(aidLookup).first()
        } else {
            emptyList()
        }
        val seen = HashSet<Int>()
        // Deduplicates by aid and keeps the first occurrence, so matches on the raw keyword come
        // before matches on the normalised aid.
        val unique = (fromKeyword + fromAid).filter { seen.add(it.aid) }
        val results = unique.map { toDisplayNovel(it) }
        lastQuery = keyword
        lastResults = results
        return results
    }

    fun stateFor(target: FlagTarget): MutableStateFlow<PageState> {
        pageStates[target]?.let { return it }
        val fresh = MutableStateFlow(
            PageState(target, emptyList(), 0, 0, false, false, false, null, null)
        )
        // If two callers race, putIfAbsent makes both return the flow that was stored first; the
        // other fresh flow is dropped.
        return pageStates.putIfAbsent(target, fresh) ?: fresh
    }

    suspend fun applyNovelUpdates(
        query: String,
        mode: LoadMode,
        novels: ArrayList<NovelItem>,
        ids: Set<Int>,
        language: AppLanguage,
    ) {
        // Only items still marked pending are refreshed, at most 12 per call; the rest wait for a
        // later call.
        val batch = novels.filter { it.isPending }.take(12)
        if (batch.isEmpty()) return
        // Stored full intros for the whole batch come from one query before the network fan-out
        // starts.
        val fullIntros = fetchFullIntros(batch.map { it.aid })
        // Allows at most four summary fetches in flight at once.
        val semaphore = Semaphore(4)
        val refreshed: Map<Int, NovelItem> = coroutineScope {
            batch.map { item ->
                async {
                    semaphore.withPermit {
                        val result = apiClient.fetchItemSummary(item.aid, language)
                        if (result is ApiSuccess) {
                            val detail = result.value
                            val intro = resolveIntro(fullIntros[item.aid], detail.intro).first
                            val category = if (detail.category.isBlank()) null else detail.category
                            val fetched = NovelItem(
                                aid = detail.aid,
                                title = detail.title,
                                author = detail.author,
                                status = detail.status,
                                updateDate = detail.updateDate,
                                tags = if (category != null) listOf(category) else emptyList(),
                                intro = intro,
                                cover = apiClient.fetchTitle(detail.aid),
                                isBookmarked = ids.contains(item.aid),
                                isPending = false,
                                isQueued = false,
                            )
                            val merged = mergeNovel(novelCache[item.aid], fetched)
                            novelCache[item.aid] = merged
                            merged
                        } else {
                            // A failed fetch yields null and is dropped by filterNotNull, so that
                            // item keeps its current entry.
                            null
                        }
                    }
                }
            }.awaitAll().filterNotNull().associateBy { it.aid }
        }
        // The results are patched only while the state still belongs to the same query and mode,
        // so a late batch cannot overwrite a newer search.
        state.update { current ->
            if (current.submittedQuery == query && current.mode == mode) {
                // Each result with a refreshed copy is swapped by aid; the others are left
                // untouched.
                LoadState.copy(current, ArrayList((current.results as List<NovelItem>).map { refreshed[it.aid] ?: it }), 4 or 8 or 32)
            } else {
                current
            }
        }
    }

    suspend fun fetchFullIntros(aids: List<Int>): Map<Int, String> {
        // Drops non-positive and duplicate aids; for example, [5, 0, 5, 7] becomes [5, 7].
        val ids = aids.filter { it > 0 }.toSet().toList()
        if (ids.isEmpty()) return emptyMap()
        val builder = StringBuilder()
        builder.append("SELECT aid, full_intro FROM novels WHERE aid IN (")
        // Adds one "?" per id, separated by commas, to match the bind loop below.
        appendPlaceholders(builder, ids.size)
        // Rows whose full_intro is empty are excluded, so the returned map has no key for those
        // aids.
        val sql = builder.append(") AND full_intro != ''").toString()
        val rows = performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite bind indices start at 1.
                var index = 1
                for (aid in ids) {
                    statement.bindLong(index, aid.toLong())
                    index++
                }
                val found = ArrayList<NovelIntroRow>()
                while (statement.step()) {
                    found.add(NovelIntroRow(statement.getLong(0).toInt(), statement.getText(1)))
                }
                found
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close()
            }
        }
        return rows.associateBy({ it.aid }, { it.fullIntro })
    }

    suspend fun loadList(target: FlagTarget, language: AppLanguage, refresh: Boolean) {
        val flow = stateFor(target)
        val lock = pageLocks.getOrPut(target) { Mutex() }
        lock.withLock {
            val current = flow.value
            // Without refresh, a target that already has items is not fetched again.
            if (!refresh && current.items.isNotEmpty()) return
            // An empty list shows the first-load spinner, while a filled list shows the refresh
            // indicator; old errors are cleared in both cases.
            flow.update {
                if (it.items.isEmpty()) {
                    it.copy(isLoading = true, isRefreshing = false, isLoadingMore = false, errorKind = null, errorCode = null)
                } else {
                    it.copy(isLoading = false, isRefreshing = true, isLoadingMore = false, errorKind = null, errorCode = null)
                }
            }
            // Set of bookmarked aids, used to flag each list item that is in it.
            val bookmarkedAids = database.getNovelDao().getAllNovels().toHashSet()
            val result = apiClient.fetchPageOf(target, 1, language)
            if (result !is ApiSuccess) {
                val (errorKind, errorCode) = toErrorResult(result)
                // On failure the existing items stay visible; only the flags and the error change.
                flow.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        isLoadingMore = false,
                        errorKind = errorKind,
                        errorCode = errorCode,
                    )
                }
                return
            }
            val fullIntros = fetchFullIntros(result.value.items.map { it.aid })
            val items = result.value.items.map {
                toNovelItem(it, bookmarkedAids.contains(it.aid), fullIntros[it.aid])
            }
            if (refresh) {
                pageFailures[target] = ScrollPosition(0, 0)
            }
            flow.update {
                it.copy(
                    items = items,
                    currentPage = 1,
                    totalPages = result.value.totalPages.coerceAtLeast(if (items.isNotEmpty()) 1 else 0),
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    errorKind = null,
                    errorCode = null,
                )
            }
        }
    }

    suspend fun loadMore(target: FlagTarget, language: AppLanguage) {
        val flow = stateFor(target)
        val lock = pageLocks.getOrPut(target) { Mutex() }
        lock.withLock {
            val current = flow.value
            // Returns early when the current state does not allow another page.
            if (!current.canLoadMore()) return
            val nextPage = current.currentPage + 1
            flow.update { it.copy(isLoadingMore = true, errorKind = null, errorCode = null) }
            val bookmarkedAids = database.getNovelDao().getAllNovels().toHashSet()
            val result = apiClient.fetchPageOf(target, nextPage, language)
            if (result !is ApiSuccess) {
                val (errorKind, errorCode) = toErrorResult(result)
                // The item list and currentPage are unchanged, so a retry asks for the same page
                // again.
                flow.update { it.copy(isLoadingMore = false, errorKind = errorKind, errorCode = errorCode) }
                return
            }
            val fullIntros = fetchFullIntros(result.value.items.map { it.aid })
            val items = result.value.items.map {
                toNovelItem(it, bookmarkedAids.contains(it.aid), fullIntros[it.aid])
            }
            // Appends the new page, replacing entries that share an aid.
            flow.update { page ->
                val byAid = LinkedHashMap<Int, NovelItem>(page.items.size + items.size)
                for (item in page.items) byAid[item.aid] = item
                for (item in items) byAid[item.aid] = item
                page.copy(
                    items = byAid.values.toList(),
                    currentPage = nextPage,
                    totalPages = Math.max(page.totalPages, result.value.totalPages),
                    isLoadingMore = false,
                    errorKind = null,
                    errorCode = null,
                )
            }
        }
    }

    fun toNovelItem(novel: NovelInfo, isBookmarked: Boolean, fullIntro: String?): NovelItem {
        val aid = novel.aid
        val resolved = resolveIntro(fullIntro, novel.intro)
        // A blank title gets a placeholder like "AID #42", which mergeNovel will never prefer over
        // an existing title.
        val title = if (novel.title.isBlank()) "AID #$aid" else novel.title
        val tags = splitTags(novel.category)
        val cover = apiClient.fetchTitle(aid)
        val entry = NovelItem(
            aid = novel.aid,
            title = title,
            author = novel.author,
            status = novel.status,
            updateDate = novel.updateDate,
            tags = tags,
            intro = resolved.first,
            cover = cover,
            isBookmarked = isBookmarked,
            isPending = false,
            isQueued = resolved.second,
        )
        val merged = mergeNovel(novelCache[aid], entry)
        novelCache[aid] = merged
        return merged
    }

    fun clearSearch() {
        refreshJob?.cancel()
        refreshJob = null
        lastQuery = ""
        lastResults = emptyList()
        // Resets to the same initial values the state field starts with.
        state.value = LoadState("", LoadMode.NOVEL_TITLE, false, 0L, false, emptyList<NovelItem>(), false, null, null, 0)
    }

    /**
     * Builds a display item straight from a database row; unlike the network paths, it does not go
     * through novelCache.
     */
    fun toDisplayNovel(up: NovelEntity): NovelItem {
        val resolved = resolveIntro(up.fullIntro, up.introShort)
        return NovelItem(
            aid = up.aid,
            title = up.title,
            author = up.author,
            status = up.bookStatus,
            updateDate = up.lastUpdate,
            tags = splitTags(up.tagsCsv),
            intro = resolved.first,
            cover = apiClient.fetchTitle(up.aid),
            isBookmarked = up.inBookshelf,
            isPending = false,
            isQueued = resolved.second,
        )
    }

    companion object {
        /**
         * Splits on runs of whitespace, commas or slashes.
         */
        val TAG_SPLITTER = Regex("[\\s,/]+")

        /**
         * The intro to show and whether it is only the preview: the stored full intro when there is one, else
         * the short intro of the list or info reply.
         */
        fun resolveIntro(fullIntro: String?, intro: String): Pair<String, Boolean> =
            if (fullIntro.isNullOrBlank()) Pair(intro, true) else Pair(fullIntro, false)

        fun mergeNovel(existing: NovelItem?, incoming: NovelItem): NovelItem {
            if (existing == null) return incoming
            val preferIncomingTitle = !incoming.title.isBlank() &&
                !incoming.title.startsWith("AID #")
            // The existing intro is kept when it is non-blank and either the incoming intro is
            // blank, or the existing one is a full intro that is longer than an incoming preview.
            // For example, a full intro of 300 characters beats a 80-character preview, but any
            // incoming full intro replaces it.
            val keepExisting = !(existing.intro.isBlank() ||
                (!incoming.intro.isBlank() &&
                    (existing.isQueued ||
                        !incoming.isQueued ||
                        existing.intro.length <= incoming.intro.length)))
            return NovelItem(
                aid = incoming.aid,
                title = if (preferIncomingTitle) incoming.title else existing.title,
                author = if (incoming.author.isBlank()) existing.author else incoming.author,
                status = if (incoming.status.isBlank()) existing.status else incoming.status,
                updateDate = if (incoming.updateDate.isBlank()) existing.updateDate else incoming.updateDate,
                tags = if (incoming.tags.isNotEmpty()) incoming.tags else existing.tags,
                intro = if (keepExisting) existing.intro else incoming.intro,
                cover = if (incoming.cover.isBlank()) existing.cover else incoming.cover,
                isBookmarked = incoming.isBookmarked,
                isPending = false,
                isQueued = if (keepExisting) existing.isQueued else incoming.isQueued,
            )
        }

        fun splitTags(raw: String): List<String> {
            if (raw.isBlank()) return emptyList()
            // Example: "Fantasy, School Life/Fantasy" gives [Fantasy, School, Life]. toSet removes
            // the repeat and keeps first-seen order.
            return TAG_SPLITTER.split(raw)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toSet()
                .toList()
        }

        /**
         * Maps each failure case to an error kind and an optional code. Timeouts and auth
         * rejections are reported as server errors with fixed codes. The success branch is only
         * there so the when covers every case; the callers shown pass only failures.
         */
        fun toErrorResult(result: ApiResult<*>): Pair<ErrorKind, Int?> = when (result) {
            is ApiUnavailable -> Pair(ErrorKind.API_NOT_CONFIGURED, null)
            is TimeoutError -> Pair(ErrorKind.SERVER_ERROR, 426)
            AuthRejected -> Pair(ErrorKind.SERVER_ERROR, 403)
            is NetworkError -> Pair(ErrorKind.NETWORK_UNREACHABLE, null)
            is ServerError -> Pair(ErrorKind.SERVER_ERROR, result.code)
            EmptyResponse, is ParseError -> Pair(ErrorKind.PARSE_FAILURE, null)
            is ApiSuccess<*> -> Pair(ErrorKind.PARSE_FAILURE, null)
        }
    }
}
