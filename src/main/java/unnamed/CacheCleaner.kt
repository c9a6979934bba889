/*
 * Frees cached storage in two ways. It walks directories to measure or delete stale files, and it
 * removes cached chapter rows together with image and cover files nothing else still uses. An
 * instance holds the database, provider lambdas for the cache directory and storage roots, and the
 * IO dispatcher used by queryDocument. In the companion, cleanNovels and cleanChapters resolve
 * content rows and hand them to cleanRows, while cleanupVolumes delegates to SocketSettings; each
 * returns a CleanupResult of rows, files and bytes. The per-entry loops check for cancellation, so
 * a cancelled coroutine stops between files.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import androidx.room.util.performSuspending

class CacheCleaner(
    val database: Wenku8Database,
    cacheDir: Action,
    storageRoots: Action,
    val context: Context?,
    action: Action2
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val action: (Int) -> Any? = action
    // The container passes its cache dir provider (ServiceFactory case 25) and ApiProvider::resolveLocalAssetRoots.
    val cacheDir: () -> File = { cacheDir() as File }
    /**
     * Each call invokes the provider again and casts its result, so the roots are read fresh every
     * time.
     */
    @Suppress("UNCHECKED_CAST") val storageRoots: () -> List<File> = { storageRoots() as List<File> }

    /**
     * Depth-first: subdirectories are measured recursively, and each counted file's size goes to
     * callback. A directory whose listing is null is skipped. Example: a file directly in skip,
     * last modified 90,000,000 ms before now, is counted; one modified 3,600,000 ms before is not.
     */
    suspend fun measureOldFiles(dir: File, skip: File, now: Long, callback: (Long) -> Unit) {
        val files = dir.listFiles() ?: return
        for (f in files) {
            coroutineContext.ensureActive()
            if (f.isDirectory) {
                measureOldFiles(f, skip, now, callback)
            } else if (f.isFile) {
                // files directly in skip are only counted once they are a day old
                if (f.parentFile != skip || (now - f.lastModified()) >= 86_400_000L) {
                    val size = if (f.length() < 0L) 0L else f.length()
                    callback.invoke(size)
                }
            }
        }
    }

    suspend fun deleteOldFiles(dir: File, skip: File, now: Long, action: (Long) -> Unit) {
        val files = dir.listFiles() ?: return
        for (f in files) {
            coroutineContext.ensureActive()
            // Children are handled first, so a directory this pass empties is removed right after.
            // skip itself is kept even when empty, and a directory whose listing fails is left in
            // place.
            if (f.isDirectory) {
                deleteOldFiles(f, skip, now, action)
                if (f != skip) {
                    val fileList = f.list()
                    if (fileList != null) {
                        if (fileList.isEmpty()) {
                            f.delete()
                        }
                    }
                }
            } else if (f.isFile) {
                // files directly in skip are only deleted once they are a day old
                if (f.parentFile != skip || (now - f.lastModified()) >= 86_400_000L) {
                    // The size is read before deleting, and action receives it only when delete
                    // succeeds.
                    val size = if (f.length() < 0L) 0L else f.length()
                    if (f.delete()) {
                        action.invoke(size)
                    }
                }
            }
        }
    }

    suspend fun queryDocument(resolver: ContentResolver, uri: Uri, kind: AssetKind): Result<Any?> =
        withContext(
            ioDispatcher, DocumentQueryTask(this, kind, resolver, uri))

    /** The profile's custom clean (runCustomCacheCleanup calls it on [ioDispatcher]): CacheCleanupJob with [options]. */
    suspend fun cleanCustom(options: CacheCleanupOptions): CleanupResult = coroutineScope { CacheCleanupJob(options, this@CacheCleaner).invoke(this) }

    companion object {
        /** Per book: the cached chapters of the novels [novelIds] go as [cleanupVolumes] takes those of volumes. */
        suspend fun cleanNovels(database: Wenku8Database, novelIds: Collection<Int>, roots: List<File>, artbookDir: File?,
                                context: Context?, deleteOrphanCovers: Boolean, coverUrlFor: (Int) -> Any?): CleanupResult {
            // Duplicates and non-positive ids are dropped before the chapter ids are looked up.
            val ids = novelIds.distinct().filter { it > 0 }
            val cids = ArrayList(database.getTagFilterDao().cidsByAid(ids))
            return cleanRows(database, database.getTagFilterDao().queryContentRows(cids), roots, artbookDir, context, deleteOrphanCovers, coverUrlFor)
        }

        /** Per volume: SocketSettings' cleanupVolumes (the detail's volume menu calls it under this name). */
        suspend fun cleanupVolumes(database: Wenku8Database, volumeIds: Collection<Int>, roots: List<File>, artbookDir: File?,
                                   context: Context?, deleteOrphanCovers: Boolean, coverUrlFor: (Int) -> Any?): CleanupResult =
            SocketSettings(0).cleanupVolumes(database, volumeIds, roots, artbookDir, context, deleteOrphanCovers) { coverUrlFor(it)?.toString().orEmpty() }

        /** Per chapter: the cached chapters [cids] go as [cleanupVolumes] takes those of volumes. */
        suspend fun cleanChapters(database: Wenku8Database, cids: Collection<Int>, roots: List<File>, artbookDir: File?,
                                  context: Context?, deleteOrphanCovers: Boolean, coverUrlFor: (Int) -> Any?): CleanupResult =
            cleanRows(database, database.getTagFilterDao().queryContentRows(ArrayList(cids)), roots, artbookDir, context, deleteOrphanCovers, coverUrlFor)

        private suspend fun cleanRows(database: Wenku8Database, rows: List<ChapterContentRow>, roots: List<File>, artbookDir: File?,
                                      context: Context?, deleteOrphanCovers: Boolean, coverUrlFor: (Int) -> Any?): CleanupResult {
            // With no rows, nothing is deleted and a default CleanupResult is returned.
            if (rows.isEmpty()) return CleanupResult()
            val novelIds = rows.mapTo(LinkedHashSet()) { it.aid }
            // Negative stored sizes count as 0.
            val textBytes = rows.sumOf { it.byteLength.coerceAtLeast(0).toLong() }
            val imageUrls = linkedSetOf<String>()
            // Only rows that report images or carry a non-blank URL list add URLs. The linked set
            // drops duplicates across chapters and keeps their order.
            rows.forEach { if (it.imageCount > 0 || it.imageUrlsJson.isNotBlank()) imageUrls += SocketSettings.parseJsonStringList(it.imageUrlsJson) }
            // Rows go before the reference scan, so that it sees only images other chapters still name.
            val deletedRows = database.getTagFilterDao().deleteContents(ArrayList(rows.map { it.cid }))
            var files = 0
            var imageBytes = 0L
            // Images are handled only when there is somewhere to look: a storage root, the artbook
            // directory or a context.
            if (imageUrls.isNotEmpty() && (roots.isNotEmpty() || artbookDir != null || context != null)) {
                val referenced = SocketSettings(0).collectReferencedImageKeys(database)
                for (url in imageUrls) {
                    coroutineContext.ensureActive()
                    // A URL is kept when any key parsed from it is still named by a remaining
                    // chapter.
                    if (SocketSettings.parseHostSet(url).any { it in referenced }) continue
                    val name = WenkuXmlParsers.extractPath(url.trim())
                    if (name.isNotEmpty()) {
                        // Files that exist under saves/imgs, imgs or artbook_images are counted
                        // before deleteImageFiles runs. The totals therefore reflect what was on
                        // disk at that moment.
                        val found = roots.flatMap { listOf(File(it, "saves/imgs/$name"), File(it, "imgs/$name")) } +
                            listOfNotNull(artbookDir?.let { File(File(it, "artbook_images"), name) })
                        found.filter { it.isFile }.forEach { files++; imageBytes += it.length().coerceAtLeast(0L) }
                    }
                    ImageFiles.deleteImageFiles(url, roots, artbookDir, context, true)
                }
            }
            var covers = 0
            if (deleteOrphanCovers) {
                val kept = database.getNovelDao().getAllNovels().toHashSet()
                for (aid in novelIds) {
                    coroutineContext.ensureActive()
                    // A cover goes only for a novel off the shelf with no cached chapter left.
                    if (aid in kept || performSuspending(database, true, false, VolumeChapterQuery(aid, 4)) as Int != 0) continue
                    for (file in roots.flatMap { listOf(File(it, "imgs/$aid.jpg"), File(it, "saves/imgs/$aid.jpg")) }) {
                        // The length is read before delete, since a deleted file reports 0. Each
                        // removed cover counts both as a cover and as a file.
                        val length = file.length().coerceAtLeast(0L)
                        if (file.isFile && file.delete()) { covers++; files++; imageBytes += length }
                    }
                    val coverUrl = coverUrlFor(aid)?.toString().orEmpty()
                    if (context != null && coverUrl.isNotBlank()) ImageFiles.evictFromCache(context, coverUrl)
                }
            }
            // Bytes add the stored text sizes to the measured image and cover sizes. files counts
            // both images and covers, while deletedImages counts only covers.
            return CleanupResult(deletedRows, files, textBytes + imageBytes, deletedImages = covers)
        }
    }
}
