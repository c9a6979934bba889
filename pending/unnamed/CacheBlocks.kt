package unnamed

import ads_mobile_sdk.vu2
import ads_mobile_sdk.w31
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.coroutineContext

object CacheBlocks {

    suspend fun syncBook(repo: CacheRepository, item: BookshelfItem) {
        val database = repo.database
        val now = repo.timeSource()
        val monitor = repo.monitor
        val accountId = if (monitor != null) monitor.accountId() else "__default_account__"
        SuspendHelper.runInTransaction(
            AddBookshelfEntry(
                repo = repo,
                item = item,
                // "默认书架" (default bookshelf)
                shelfName = StringUtils.trim("\u9ed8\u8ba4\u4e66\u67b6").toString(),
                title = StringUtils.trim(item.title).toString(),
                accountId = accountId,
                now = now,
                originalContinuation = null
            ),
            database = database
        )
        if (item.id > 0) {
            AppLogger.logEvent("bookshelf_add", mapOf("item_id" to item.id.toString(), "source" to "user"))
        }
        // Without an available API, or while the repo is busy, only the local entry is kept.
        if (!repo.api.isAvailable() || !repo.isIdle()) return
        val firstVolumeResponse = repo.fetchWithRetry(item.id)
        // Sync continues only on ApiSuccess or a ServerError with code 5. Any other response ends
        // here, and the local shelf entry written above stays in place.
        if (firstVolumeResponse !is ApiSuccess &&
            (firstVolumeResponse !is ServerError || firstVolumeResponse.code != 5)
        ) {
            return
        }

        // Falls back to the account id taken before the first transaction
        val latestMonitor = repo.monitor
        // If the monitor yields a null id, the id read before the first transaction is used. If
        // that is null too, only the local update runs.
        val currentAccountId = (if (latestMonitor != null) latestMonitor.accountId() else "__default_account__")
            ?: accountId
            ?: run {
                SuspendHelper.runInTransaction(
                    LocalBookshelfUpdate(
                        repo = repo,
                        item = item,
                        originalContinuation = null
                    ),
                    database = database
                )
                return
            }

        val prevAccountId = repo.monitor?.previousAccountId()
        // Volumes move only from a non-blank previous id that differs from the current one.
        if (prevAccountId != null && !StringUtils.isBlank(prevAccountId) && prevAccountId != currentAccountId) {
            database.volumeDao().moveAccount(prevAccountId, currentAccountId)
        }

        SuspendHelper.runInTransaction(
            SyncRecordUpdater(
                repo = repo,
                itemId = item.id,
                currentAccountId = currentAccountId,
                originalContinuation = null
            ),
            database = database
        )
    }

    suspend fun cleanUp(cleaner: CacheCleaner): CleanupResult {
        val database = cleaner.database

        var deletedFiles = 0
        var freedBytes = 0L
        val startTime = System.currentTimeMillis()
        val context = cleaner.context
        if (context != null) {
            // Clear the image caches; failures are ignored
            try {
                val imageCaches = ImageCaches.get(context)
                imageCaches.memoryCache()?.clear()
                imageCaches.diskCache()?.clear()
            } catch (e: Throwable) {}
        }
        val dir = cleaner.settings()
        val diagDir = File(dir, "diagnostics")

        if (dir.isDirectory) {
            cleaner.deleteOldFiles(dir = dir, diagDir = diagDir, startTime = startTime, onDelete = { size: Long ->
                deletedFiles++
                freedBytes += size
            })
        }

        val validIds = CollectionUtils2.toHashSet(database.cloudBookcaseDao().bookIds())
        cleaner.repository().forEach { dir ->
            val imgDir = File(dir, "imgs")
            val images = imgDir.listFiles() ?: emptyArray()
            for (imgFile in images) {
                // Checked per file so that cancellation stops a long scan promptly.
                coroutineContext.ensureActive()
                if (!imgFile.isFile) continue

                // Cached images are named after the id of the book they belong to
                val coverId = IntParser.toIntOrNull(FileUtils.nameWithoutExtension(imgFile))
                // Files whose names do not parse as an int are kept.
                if (coverId != null && coverId !in validIds) {
                    // Size is read before deleting, because File.length gives 0 once the file is
                    // gone. It is counted only if delete succeeds.
                    val size = imgFile.length().coerceAtLeast(0L)
                    if (imgFile.delete()) {
                        deletedFiles++
                        freedBytes += size
                    }
                }
            }
        }

        val dao = database.cloudBookcaseDao()
        val coverCacheDeleted = (RoomCalls.performSuspending(dao.db, false, true, BookcaseQuery(7)) as Number).toInt()
        return CleanupResult(
            deletedFiles = deletedFiles,
            totalBytes = freedBytes,
            coverCacheDeleted = coverCacheDeleted
        )
    }

    suspend fun closeWhenTimedOut(vu: vu2, scope: CoroutineScope, timeoutMs: Long) {
        // If the coroutine is cancelled during the delay, nothing below runs.
        delay(timeoutMs)

        // Only the caller whose compareAndSet flips false to true reports the timeout, so it is
        // sent at most once.
        if (vu.e.compareAndSet(false, true)) {
            vu.a.a(w31.CUI_NAME_PRELOAD_AD_CLOSE_TIMEOUT)
        }

        vu.f.withLock {
            // Cleared only if it still matches this scope's element, so a value set later by
            // another caller is left alone.
            if (vu.g == scope.coroutineContext[CoroutineKey.Key]) {
                vu.g = null
            }
        }
    }
}
