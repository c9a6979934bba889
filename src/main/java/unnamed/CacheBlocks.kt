/*
 * Adds a book to the default shelf and then, when the network allows, syncs it for the current
 * account, and separately clears cached images, stale files and off-shelf novel rows. syncBook
 * always writes the local bookshelf entry first and stops after that when the API is offline, the
 * repository is busy, or the first fetch fails. cleanUp totals deleted files and freed bytes
 * across two file passes and returns them with the number of removed novel rows.
 */
package unnamed

import androidx.room.util.performSuspending
import coil3.SingletonImageLoader as ImageCaches
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.coroutineContext
import unnamed.BookRecord as BookshelfItem

object CacheBlocks {

    suspend fun syncBook(repo: CacheRepository, item: BookshelfItem) {
        val database = repo.database
        val now = repo.timeSource()
        val monitor = repo.monitor
        // Without a monitor, every record is written under the literal default account id.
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
        // Only positive ids are logged, so records without a server id add no analytics event.
        if (item.aid > 0) {
            AppLogger.logEvent("bookshelf_add", mapOf("item_id" to item.aid.toString(), "source" to "user"))
        }
        // The local entry is already committed, so an offline or busy repository leaves the book
        // on the shelf without a server sync.
        if (!repo.api.isOnline() || !repo.isIdle()) return
        val firstVolumeResponse = repo.fetchWithRetry(item.aid)
        // The sync continues on ApiSuccess, or on ServerError only when its code is 5; any other
        // response ends it here.
        if (firstVolumeResponse !is ApiSuccess &&
            (firstVolumeResponse !is ServerError || firstVolumeResponse.code != 5)
        ) {
            return
        }

        // Falls back to the account id taken before the first transaction
        val latestMonitor = repo.monitor
        val currentAccountId = (if (latestMonitor != null) latestMonitor.accountId() else "__default_account__")
            ?: accountId
            ?: run {
                // When no account id is found, only the local record is updated, and the sync is
                // skipped.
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
        // Bookcase rows move only when a non-blank previous account differs from the current one;
        // this happens before SyncRecordUpdater writes the sync record.
        if (prevAccountId != null && !StringUtils.isBlank(prevAccountId) && prevAccountId != currentAccountId) {
            database.getBookcaseDao().moveAccount(prevAccountId, currentAccountId)
        }

        SuspendHelper.runInTransaction(
            SyncRecordUpdater(
                repo = repo,
                itemId = item.aid,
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
        // With a null context the image caches are left alone, and file cleanup still runs.
        if (context != null) {
            // Clear the image caches; failures are ignored
            try {
                val imageCaches = ImageCaches.get(context)
                imageCaches.memoryCache?.clear()
                imageCaches.diskCache?.clear()
            } catch (e: Throwable) {}
        }
        val dir = cleaner.cacheDir()
        val diagDir = File(dir, "diagnostics")

        if (dir.isDirectory) {
            // The callback adds each deleted file to the same counters used by the image pass
            // below.
            cleaner.deleteOldFiles(dir, diagDir, startTime, { size: Long ->
                deletedFiles++
                freedBytes += size
            })
        }

        val validIds = CollectionUtils2.toHashSet(database.getNovelDao().getAllNovels())
        cleaner.storageRoots().forEach { dir ->
            val imgDir = File(dir, "imgs")
            val images = imgDir.listFiles() ?: emptyArray()
            for (imgFile in images) {
                // Checking for cancellation on each file lets a cancelled cleanup stop partway
                // through a large image folder.
                coroutineContext.ensureActive()
                if (!imgFile.isFile) continue

                // Cached images are named after the id of the book they belong to
                val coverId = IntParser.toIntOrNull(FileUtils.nameWithoutExtension(imgFile))
                // A file whose name yields no id is kept, so only files named by an id missing
                // from validIds are deleted.
                if (coverId != null && coverId !in validIds) {
                    // The length is read before deleting, because a deleted file reports zero, and
                    // it counts only if the delete succeeds.
                    val size = imgFile.length().coerceAtLeast(0L)
                    if (imgFile.delete()) {
                        deletedFiles++
                        freedBytes += size
                    }
                }
            }
        }

        val dao = database.getNovelDao()
        // The novels off the shelf go with their covers (ActionDispatcher2's case 7, run through NovelStatement).
        val coverCacheDeleted = (performSuspending(dao.database, false, true, NovelStatement<Int>("DELETE FROM novels WHERE in_bookshelf = 0", emptyList(), 1)) as Number).toInt()
        return CleanupResult(
            deletedFiles = deletedFiles,
            totalBytes = freedBytes,
            coverCacheDeleted = coverCacheDeleted
        )
    }
}
