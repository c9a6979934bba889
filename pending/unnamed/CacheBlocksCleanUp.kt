// CacheBlocks.cleanUp (app code: clears old files, unused cover images and the cover cache rows), kept in pending/
// apart from the rest of CacheBlocks: it needs CacheCleaner, which does not compile yet (its constructor types and
// queryDocument's DocumentQueryTask and AssetKind are missing).
package unnamed

import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.coroutineContext

object CacheBlocksCleanUp {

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
}
