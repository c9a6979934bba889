/*
 * Runs a cleanup pass driven by option flags and an id list, tallying deleted files, bytes,
 * records, rows and images into a CleanupResult. Explicit ids, plus cached ids found for all
 * novels when image removal is on, go through CacheCleaner.cleanNovels. Then old cache files,
 * image files whose numeric name matches no id from getAllNovels, and unreferenced or unreadable
 * saved images are deleted, in that order. Directory scans check for cancellation before each
 * file.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.coroutineContext
import coil3.SingletonImageLoader as NovelCacheStorage

internal class CacheCleanupJob(
	private val options: CacheCleanupOptions,
	private val params: CacheCleaner,
) {

	suspend operator fun invoke(scope: CoroutineScope): CleanupResult {
		val identifiers = options.identifiers
		val removeUnused = options.removeUnused
		val removeOld = options.removeOld
		val removeImages = options.removeImages

		// With no flag set and no ids, an empty result is returned without touching storage or the
		// database.
		if (!removeOld && !removeImages && !removeUnused && identifiers.isEmpty()) {
			return CleanupResult()
		}

		var deletedFiles = 0
		var deletedSizeBytes = 0L
		var removedRecordCount = 0
		var purgedRows = 0
		var deletedImages = 0

		// LinkedHashSet drops duplicate ids while keeping the caller's order.
		val desiredIds = LinkedHashSet(identifiers)

		if (removeImages) {
			val keys = params.database.getNovelDao().getAllNovels()
			if (keys.isNotEmpty()) {
				desiredIds.addAll(params.database.getTagFilterDao().findCachedIds(keys))
			}
		}

		if (desiredIds.isNotEmpty()) {
			// The flag passed as !removeImages is false exactly when the image sweep below runs.
			val result = CacheCleaner.cleanNovels(
				params.database,
				desiredIds,
				params.storageRoots(),
				params.cacheDir(),
				params.context,
				!removeImages,
				params.action,
			)
			removedRecordCount += result.removedRecords
			deletedFiles += result.deletedFiles
			deletedSizeBytes += result.totalBytes
			deletedImages += result.deletedImages
		}

		if (removeOld) {
			// runCatching swallows failures while clearing the image loader's caches, so the file
			// sweeps still run; a null context skips this step.
			params.context?.let { context ->
				runCatching {
					val storage = NovelCacheStorage.get(context)
					storage.memoryCache?.clear()
					storage.diskCache?.clear()
				}
			}

			val imagesDir = params.cacheDir()
			val diagnosticsDir = File(imagesDir, "diagnostics")
			if (imagesDir.isDirectory) {
				val currentTime = System.currentTimeMillis()
				// The callback runs once per deleted file, adding its size to the totals.
				params.deleteOldFiles(
					imagesDir,
					diagnosticsDir,
					currentTime,
				) { size: Long ->
					deletedFiles += 1
					deletedSizeBytes += size
				}
			}
		}

		if (removeImages) {
			val keptIds = params.database.getNovelDao().getAllNovels().toHashSet()
			for (root in params.storageRoots()) {
				val files = File(root, "imgs").listFiles().orEmpty()
				for (file in files) {
					coroutineContext.ensureActive()
					if (!file.isFile) {
						continue
					}

					// Image files are named after the id they belong to.
					val fileId = file.nameWithoutExtension.toIntOrNull()
					// Non-numeric names give null and are never deleted; for example, 42.jpg is
					// deleted only when 42 is not in keptIds.
					if (fileId != null && fileId !in keptIds) {
						// The size is read before deleting, since length() of a missing file
						// returns 0.
						val size = file.length().coerceAtLeast(0L)
						if (file.delete()) {
							deletedFiles += 1
							deletedImages += 1
							deletedSizeBytes += size
						}
					}
				}
			}
			purgedRows += params.database.getNovelDao().deleteUnreferenced()
		}

		if (removeUnused) {
			val savedNames = SocketSettings(0).collectReferencedImageKeys(params.database)
			for (root in params.storageRoots()) {
				val files = File(File(root, "saves"), "imgs").listFiles().orEmpty()
				for (file in files) {
					coroutineContext.ensureActive()
					if (!file.isFile) {
						continue
					}

					// Delete saved images that are no longer referenced or can no longer be read.
					val referenced = file.name in savedNames
					// An unlisted file is deleted outright; a listed one is deleted only if
					// ImageFiles.isImageFile rejects it.
					val broken = referenced && !ImageFiles.isImageFile(file)
					if (!referenced || broken) {
						val size = file.length().coerceAtLeast(0L)
						if (file.delete()) {
							deletedFiles += 1
							deletedSizeBytes += size
						}
					}
				}
			}
		}

		return CleanupResult(
			removedRecordCount,
			deletedFiles,
			deletedSizeBytes,
			purgedRows,
			deletedImages,
		)
	}

}
