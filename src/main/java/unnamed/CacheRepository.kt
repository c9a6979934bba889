/*
 * Keeps a local bookshelf and a per-account ledger in step with a remote bookcase reached through
 * the API, with all network and disk work on the IO dispatcher. syncBook and startDownloadBatch
 * share one Mutex taken with tryLock, so only one of them runs at a time and a second caller
 * returns a busy result instead of waiting. A sync first pushes ledger rows marked PENDING_ADD or
 * PENDING_DELETE, then fetches the cloud list and either downloads or refreshes each book. The
 * refresh and loading flags and the selected ids feed the flow that observeShelf combines into
 * uiState. Each bookcase call is retried once after a successful re-login on server code 4.
 */
package unnamed

import android.content.Context
import androidx.room.coroutines.createFlow
import androidx.room.withTransaction
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import unnamed.AppLanguage as Action2
import unnamed.CacheRepositoryState as CacheCleanupState
import unnamed.CacheUpdateResult as CollectionSizes
import unnamed.LedgerEntry as BookSyncState
import unnamed.NetworkError as ApiError

/**
 * With a null monitor, refreshAll and removeBooks use the "__default_account__" ledger, login
 * checks are skipped, code 4 gets no retry, and syncSavedChapters is the only path that does any
 * work.
 */
class CacheRepository(
    val database: Wenku8Database,
    @JvmField val api: BookcaseApi,
    val notifier: CoroutineServices,
    val monitor: AccountSession?,
    val settings: Action,
    private val preferences: Action,
    private val context: Context,
) {

    /**
     * Clock read once per book as startedAt for downloads, and as the timestamp of ledger rows in
     * syncSavedChapters and removeBooks.
     */
    val timeSource: () -> Long = LoaderConfig(22.toByte())
    private val scope: CoroutineDispatcher = Dispatchers.IO
    /** The IO dispatcher its disk work runs on (RemoteLoadCoroutine's shelf removal). */
    val dispatcher: CoroutineDispatcher get() = scope
    /**
     * Shared by syncBook and startDownloadBatch; because tryLock never suspends, overlapping calls
     * fail fast rather than queue.
     */
    private val lock = Mutex()
    @JvmField val initialized = AtomicBoolean(false)
    /** The shelf's observation runs once (observeShelf); [initialized] is the automatic sync's (CacheLoadContinuation). */
    private val observing = AtomicBoolean(false)
    /** The device's network as the API client's route manager watches it (CacheLoadContinuation's check). */
    @JvmField val networkMonitor: NetworkMonitor? = monitor?.client?.cookieStore?.networkMonitor
    /**
     * Raised only while the lock is held and cleared in a finally block, so isBusy cannot stay
     * true after a throw.
     */
    private val _isRefreshing = MutableStateFlow(false)
    private val _isLoading = MutableStateFlow(false)
    /**
     * Ids selected through setSelected; each change re-emits through observeShelf's combine.
     */
    private val _pendingIds = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Holds empty lists, false flags and no selection until observeShelf's first publish.
     */
    @JvmField val uiState = MutableStateFlow(
        CacheCleanupState(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            false,
            false,
            emptySet(),
        ),
    )

    val uiStateFlow: StateFlow<CacheCleanupState> = uiState.asStateFlow()

    fun isBusy(): Boolean = _isRefreshing.value || _isLoading.value

    /**
     * True with no monitor or once the login state is logged out, logged in or failed; any other
     * state gives false.
     */
    fun isIdle(): Boolean {
        val monitor = monitor ?: return true
        return when (monitor.stateFlow.value) {
            LoggedOutState, is LoggedInState, is LoginFailedState -> true
            else -> false
        }
    }

    suspend fun syncBook(item: Action2, force: Boolean): SyncOutcome {
        // A second caller gets SyncBusy at once and the flags are not touched.
        if (!lock.tryLock()) return SyncBusy
        _isRefreshing.value = true
        val result = try {
            withContext(scope) { refreshAll(item = item, force = force) }
        } finally {
            _isRefreshing.value = false
            lock.unlock()
        }
        // The label comes from force, and the outcome tag is chosen in order: shelfFull, then
        // errorCount, for example shelfFull false with errorCount 2 logs "partial_error".
        val action = if (force) "manual" else "auto"
        when (result) {
            is SyncCompleted -> AppLogger.log(
                action,
                if (result.shelfFull) "shelf_full" else if (result.errorCount > 0) "partial_error" else "success",
            )
            is SyncFailed -> AppLogger.log(action, "error")
            // Busy, signed-out and offline outcomes are returned without logging.
            SyncBusy, SyncSignedOut, SyncOffline -> Unit
        }
        return result
    }

    suspend fun startDownloadBatch(list: List<Int>, item: Action2): CollectionSizes {
        // Duplicates and non-positive ids are dropped, so [3, 3, 0, -1, 7] becomes [3, 7].
        val bookIds = list.distinct().filter { it > 0 }
        // A null monitor also fails the LoggedInState check; the false last field separates this
        // from the busy result below.
        if (bookIds.isEmpty() || monitor?.stateFlow?.value !is LoggedInState) {
            return CollectionSizes(0, 0, 0, false)
        }
        if (!lock.tryLock()) {
            // The true last field marks that another sync or batch held the lock.
            return CollectionSizes(0, 0, 0, true)
        }

        _isLoading.value = true
        try {
            return withContext(scope) { downloadAll(bookIds, item) }
        } finally {
            _isLoading.value = false
            lock.unlock()
        }
    }

    /**
     * Keeps [uiState] current from then on (once; a second call does nothing): on each change of the shelf's tables
     * the shelf (ShelfStateQuery) with the refresh and download flags and the selected ids becomes the cards and
     * lists RankedItemsBuilder builds, which SuspendCaseLambda (case 1) publishes.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeShelf(scope: CoroutineScope) {
        // compareAndSet lets only the first call launch a collector.
        if (!observing.compareAndSet(false, true)) return
        val shelf = createFlow(database, false, ShelfStateQuery.tables) { ShelfStateQuery(it) }
        val build = RankedItemsBuilder(this, null) as suspend (RankedState, Boolean, Boolean, Set<Int>) -> CacheCleanupState
        val publish = SuspendCaseLambda(this, null, 1) as suspend (CacheCleanupState) -> Unit
        scope.launch { combine(shelf, _isRefreshing, _isLoading, _pendingIds, build).collect { publish(it) } }
    }

    fun setSelected(id: Int, selected: Boolean) {
        // Adding an id already present or removing one that is absent leaves the set equal.
        _pendingIds.update { current ->
            if (selected) current + id else current - id
        }
    }

    private suspend fun refreshAll(item: Action2, force: Boolean): SyncOutcome {
        // Checks run in this order: network, then login, then account; a null accountId also ends
        // as SyncSignedOut.
        if (!api.isOnline()) return SyncOffline
        if (monitor != null && monitor.stateFlow.value !is LoggedInState) return SyncSignedOut
        val account = (if (monitor != null) monitor.accountId() else "__default_account__") ?: return SyncSignedOut
        // Rows this account changed offline go to the server first: an add that the server took marks the book
        // synced (SyncStatusUpdater), a removal it took drops the row.
        for (row in database.getBookcaseDao().list(account)) {
            // Code 5 counts as accepted like a success; rows whose push fails keep their state and
            // are retried on the next sync.
            if (row.state == "PENDING_ADD" && fetchWithRetry(row.aid).let { it is ApiSuccess || it is ServerError && it.code == 5 }) {
                database.withTransaction { SyncStatusUpdater(this, row.aid, account)() }
            } else if (row.state == "PENDING_DELETE" && removeFromBookcase(row.aid) is ApiSuccess) {
                database.getBookcaseDao().delete(account, row.aid)
            }
        }
        // The cloud list is fetched only after the pending rows have been pushed.
        val response = fetchWithRetryBook(item)
        return if (response is ApiSuccess) {
            // A cloud book the shelf does not hold is pulled in whole, a shelf book refreshed; failures are counted.
            val errors = response.value.withIndex().count { (index, up) ->
                val book = database.getNovelDao().getNovel(up.aid)?.takeIf { it.inBookshelf }
                (if (book == null) downloadChapter(account, up, index, item) else downloadIfNeeded(account, book, up, item)) == SyncResult.FAILED
            }
            // Only FAILED results are counted; with five books where one fails and one is skipped,
            // errors is 1.
            SyncCompleted(response.value, force, errors)
        } else {
            SyncFailed(response)
        }
    }

    /**
     * Each id is added to the remote bookcase on its own; the middle count is always 0.
     */
    private suspend fun downloadAll(list: List<Int>, item: Action2): CollectionSizes {
        var added = 0
        var failed = 0
        for (bookId in list) {
            if (fetchWithRetry(bookId) is ApiSuccess) added++ else failed++
        }
        return CollectionSizes(added, 0, failed, false)
    }

    /**
     * Adds the id on the IO dispatcher and discards the result.
     */
    suspend fun scheduleRefresh(id: Int) {
        withContext(scope) { fetchWithRetry(id) }
    }

    /**
     * url receives the account from refreshAll; index is the book's position in the cloud list.
     */
    suspend fun downloadChapter(url: String, up: CloudBook, index: Int, item: Action2): SyncResult {
        val startedAt = timeSource()
        val detailResult = api.fetchItemInfo(up.aid, item)
        val introResult = api.fetchItemDetail(up.aid, item)
        val volumesResult = api.fetchItemStatus(up.aid, item)
        // Detail and volumes must succeed, but the intro only fails the book when it is an
        // ApiError; other intro results become "".
        if (detailResult !is ApiSuccess || volumesResult !is ApiSuccess || introResult is ApiError) {
            return SyncResult.FAILED
        }

        val detail = detailResult.value
        val book: BookRecord? = database.getNovelDao().getNovel(up.aid)
        // A second detail fetch runs only when both the new and the stored cover are blank; in
        // every other case coverUrl is "".
        val coverUrl = if (detail.coverUrl.isBlank() && book?.coverUrl.isNullOrBlank()) {
            val coverResult = api.fetchItemInfo(up.aid, item)
            (if (coverResult is ApiSuccess) coverResult.value.coverUrl else null) ?: ""
        } else {
            ""
        }

        // Checked after the network calls, so a removal made while they ran skips the book.
        if (checkPendingDelete(url, up.aid)) {
            return SyncResult.SKIPPED_CONCURRENT_DELETE
        }

        val intro = (if (introResult is ApiSuccess) introResult.value else null) ?: ""
        // Falls back in order; with a blank detail title, a blank cloud name and no stored book,
        // aid 42 gets "AID 42".
        val title = detail.title.takeUnless { it.isBlank() }
            ?: up.name.takeUnless { it.isBlank() }
            ?: book?.title?.takeUnless { it.isBlank() }
            ?: "AID ${up.aid}"

        // The volumes are saved before, and outside, the transaction that writes the book.
        notifier.saveVolumes(up.aid, item, startedAt, volumesResult.value, title)

        return database.withTransaction {
            BookSyncSuspendLambda(this, url, up, detail, intro, title, item, startedAt, index, coverUrl).run()
        }
    }

    suspend fun downloadIfNeeded(url: String, book: BookRecord, up: CloudBook, item: Action2): SyncResult {
        val startedAt = timeSource()
        val lastChapterId = book.latestSectionCid
        val lastUpdatedAt = book.lastUpdate
        // A known chapter id is compared numerically; with id 0 the dates are compared as strings,
        // and an empty stored date means no update.
        val hasUpdate = lastChapterId > 0 && up.chapterId > lastChapterId ||
            lastChapterId == 0 && lastUpdatedAt.isNotEmpty() && up.date.compareTo(lastUpdatedAt) > 0

        val detailResult = api.fetchItemInfo(up.aid, item)
        val volumesResult = api.fetchItemStatus(up.aid, item)
        // Unlike downloadChapter, this fails only when both calls fail.
        if (detailResult !is ApiSuccess && volumesResult !is ApiSuccess) {
            return SyncResult.FAILED
        }

        val detail = if (detailResult is ApiSuccess) detailResult.value else null
        // Refetches a cover only when the fetched detail, or its absence, and the stored book both
        // lack one.
        val coverUrl = if (!detail?.coverUrl.isNullOrBlank() || !book.coverUrl.isBlank()) {
            ""
        } else {
            val coverResult = api.fetchItemInfo(up.aid, item)
            (if (coverResult is ApiSuccess) coverResult.value.coverUrl else null) ?: ""
        }

        if (checkPendingDelete(url, up.aid)) {
            return SyncResult.SKIPPED_CONCURRENT_DELETE
        }

        // Ends at the stored title, so the title never falls back to "AID".
        val title = detail?.title?.takeUnless { it.isBlank() }
            ?: up.name.takeUnless { it.isBlank() }
            ?: book.title

        // Volumes are saved only when fetched, after checking again that the book is still on the
        // shelf and not pending removal.
        if (volumesResult is ApiSuccess) {
            // The book may have been removed locally while the network calls ran.
            val active = database.getNovelDao().getNovel(up.aid)?.inBookshelf == true
            if (!active) {
                return SyncResult.SKIPPED_CONCURRENT_DELETE
            }
            if (checkPendingDelete(url, up.aid)) {
                return SyncResult.SKIPPED_CONCURRENT_DELETE
            }
            notifier.saveVolumes(up.aid, item, startedAt, volumesResult.value, title)
        }

        // With detail missing, a null detail is passed and left for RefreshBookCoroutine to handle.
        return database.withTransaction {
            RefreshBookCoroutine(this, up, url, detail, item, startedAt, hasUpdate, title)
        }
    }

    suspend fun checkPendingDelete(name: String, id: Int): Boolean {
        // A missing ledger row gives false.
        val status = database.getBookcaseDao().find(name, id)?.state
        return status == "PENDING_DELETE"
    }

    suspend fun fetchWithRetry(bookId: Int): ApiResult<Unit> {
        // At most one retry, and only for code 4 when a session exists and its refresh (a new login) succeeds.
        val message = api.addToBookcase(bookId)
        // On server code 4, log in again and retry once if that worked.
        val result = if (message is ServerError && message.code == 4 && monitor != null) {
            if (monitor.refresh()) api.addToBookcase(bookId) else message
        } else {
            message
        }
        return result
    }

    /**
     * Same single re-login retry as fetchWithRetry, for the cloud list.
     */
    suspend fun fetchWithRetryBook(item: Action2): ApiResult<List<CloudBook>> {
        val message = api.fetchBookcaseIds(item)
        val result = if (message is ServerError && message.code == 4 && monitor != null) {
            if (monitor.refresh()) api.fetchBookcaseIds(item) else message
        } else {
            message
        }
        return result
    }

    /**
     * Same retry rule, for removals that refreshAll pushes.
     */
    suspend fun removeFromBookcase(bookId: Int): ApiResult<Unit> {
        val message = api.removeFromBookcase(bookId)
        val result = if (message is ServerError && message.code == 4 && monitor != null) {
            if (monitor.refresh()) api.removeFromBookcase(bookId) else message
        } else {
            message
        }
        return result
    }

    suspend fun cacheImage(file: File, url: String) {
        val name = WenkuXmlParsers.extractPath(url)
        // A URL without a usable path is not cached.
        if (name.isBlank()) {
            return
        }

        val target = File(file, "saves/imgs/".plus(name))
        // An existing file that passes the image check is kept and no download is made.
        if (target.isFile && ImageFiles.isImageFile(target)) {
            return
        }

        val bytes = api.fetchItemSummary(url)
        // Null or non-image bytes leave the disk untouched.
        if (bytes == null || !ImageFiles.isImageBytes(bytes)) {
            return
        }

        try {
            val parent = target.parentFile ?: return
            if (!parent.exists()) {
                parent.mkdirs()
            }

            // Write to a temporary file first so a partial download never replaces the target.
            val temp = File(parent, target.name + "." + System.nanoTime() + ".tmp")
            temp.writeBytes(bytes)
            // The target is deleted first because renameTo over an existing file behaves
            // differently across platforms.
            if (target.exists()) {
                target.delete()
            }

            // If the rename fails, the bytes are written straight to the target and the temp file
            // is removed.
            if (!temp.renameTo(target)) {
                target.writeBytes(bytes)
                temp.delete()
            }
        } catch (e: Throwable) {
            // Image caching is best effort.
        }
    }

    /**
     * Runs only without a monitor: shelf books lacking a ledger row get a SYNCED row stamped now,
     * and existing rows are left as they are.
     */
    suspend fun syncSavedChapters(account: String) {
        if (monitor != null) {
            return
        }

        val volumeDao = database.getBookcaseDao()
        val synced = volumeDao.list(account).associateBy { it.aid }
        val missing = database.getNovelDao().getBookshelfNovels().filterIsInstance<BookRecord>()
            .filter { it.inBookshelf && synced[it.aid] == null }
        if (missing.isEmpty()) {
            return
        }

        val now = timeSource()
        volumeDao.saveAll(
            missing.map { item -> BookSyncState(item.aid, now, account, "SYNCED") },
        )
    }

    /** Takes [aids] off the shelf; their ledger rows wait as PENDING_DELETE until refreshAll pushes them. */
    suspend fun removeBooks(aids: List<Int>) = database.withTransaction {
        // The account is chosen as in refreshAll, and the ids are copied into a new list before
        // the removal runs.
        PendingLedgerSync(this, ArrayList(aids), database.getBookcaseDao(), if (monitor != null) monitor.accountId() else "__default_account__", timeSource())()
    }

    companion object {
        @JvmStatic
        suspend fun launchSync(repository: CacheRepository, up: BookRecord) {
            // Stores the book's cover under filesDir/saves/imgs on the IO dispatcher.
            withContext(repository.scope) {
                repository.cacheImage(repository.context.filesDir, up.coverUrl)
            }
        }
    }
}
