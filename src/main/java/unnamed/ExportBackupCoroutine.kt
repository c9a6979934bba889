/*
 * Writes a backup zip to the given stream. It first exports a database snapshot into a temporary
 * directory, then writes manifest.json, settings.json, the snapshot and any non-empty custom asset
 * files. For FULL_ARCHIVE, it also adds the image folders under each root directory. It returns
 * the suggested file name and image count. Cancellation is rethrown, other errors are logged and
 * returned as a failure, and the temporary directory is deleted in every case.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.zip.ZipOutputStream

class ExportBackupCoroutine(
	val repository: BackupManager,
	val scope: BackupOptions,
	val timestamp: Long,
	val output: OutputStream,
) {
	suspend fun run(): Result<ExportResult> {
		// The random UUID gives each export its own temporary directory.
		val tempDir = java.io.File(repository.syncService.invoke(), "backup_export_${UUID.randomUUID()}")
		tempDir.mkdirs()
		try {
			val snapshot = java.io.File(tempDir, "wenku8_v2_snapshot.db")
			// Chapter content goes into the snapshot only for FULL_ARCHIVE.
			repository.exportSnapshot(snapshot, includeChapterContent = scope == BackupOptions.FULL_ARCHIVE)
			val settings = ResultUtils.awaitSettings(repository.repository.settings)
			// The first directory from taskHost is used as the base, and an empty list gives null,
			// which skips the custom assets.
			val baseDir = repository.taskHost.invoke().firstOrNull()
			val manifest = repository.buildManifestJson(scope, timestamp)
			val settingsJson = repository.buildSettingsJson(settings, baseDir)
			var totalImages = 0
			// Leaving use closes the zip, which also closes the caller's output stream.
			ZipOutputStream(BufferedOutputStream(output)).use { zip ->
				zip.putNextEntry(java.util.zip.ZipEntry("manifest.json"))
				zip.write(manifest.toByteArray(StandardCharsets.UTF_8))
				zip.closeEntry()
				zip.putNextEntry(java.util.zip.ZipEntry("settings.json"))
				zip.write(settingsJson.toByteArray(StandardCharsets.UTF_8))
				zip.closeEntry()
				repository.putFileEntry(zip, "wenku8_v2_snapshot.db", snapshot)
				if (baseDir != null) {
					val regularAssets = java.io.File(baseDir, "custom")
					for (asset in AssetKind.entries) {
						val file = java.io.File(regularAssets, asset.fileName)
						// Missing files, directories and zero-length files are left out.
						if (file.isFile && file.length() > 0L) {
							repository.putFileEntry(zip, "custom/" + asset.fileName, file)
						}
					}
				}
				if (scope == BackupOptions.FULL_ARCHIVE) {
					// Shared across all directories so each image is only archived once
					val seen = HashSet<String>()
					for (topDir in repository.taskHost.invoke()) {
						// The count sums what addDirectoryToZip returns for imgs and saves/imgs
						// under every root.
						totalImages += repository.addDirectoryToZip(
							zip,
							java.io.File(topDir, "imgs"),
							"imgs/",
							seen,
						)
						totalImages += repository.addDirectoryToZip(
							zip,
							java.io.File(java.io.File(topDir, "saves"), "imgs"),
							"saves/imgs/",
							seen,
						)
					}
				}
			}
			Logger.info(scope.id, "success")
			return Result.success(
				ExportResult(
					actualScope = scope,
					suggestedFileName = scope.buildBackupFileName(timestamp),
					totalImages = totalImages,
				),
			)
		} catch (error: CancellationException) {
			// Rethrowing keeps cancellation from being reported as Result.failure.
			throw error
		} catch (error: Throwable) {
			Logger.error("BackupArchiveRepository.exportBackupArchive", error)
			Logger.info(scope.id, "failed")
			return Result.failure(error)
		} finally {
			// Deleting here also removes the snapshot file after it has been copied into the zip.
			tempDir.deleteRecursively()
		}
	}
}
