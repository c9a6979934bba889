/*
 * Restores a backup archive into a fresh temporary folder and copies its contents into place.
 * importBackupArchive creates the folder, runs importInto, and deletes the folder whether the
 * import succeeds, fails or is cancelled. importInto extracts the zip and checks the manifest
 * schema and the database snapshot, returning a Failure early if either check fails. It then
 * verifies and reads the snapshot, copies custom assets, images and settings into the first
 * taskHost directory, and returns the counts.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Imports a backup ZIP archive into the database and app files.
 *
 * @param repository supplies the working directories, [BackupManager.readBackupSnapshot] and the settings store
 * @param archiveStream the .zip archive to import
 */
internal class BackupArchiveImporter(
    private val repository: BackupManager,
    private val archiveStream: InputStream,
) {
    suspend fun importBackupArchive(): ResultBox<ImportBackupResult> {
        // The random UUID keeps the folders of concurrent imports apart.
        val importDir = File(
            repository.syncService(),
            "backup_import_${UUID.randomUUID()}",
        ).apply { mkdirs() }
        return try {
            val result = importInto(importDir)
            importDir.deleteRecursively()
            ResultBox(result)
        } catch (e: CancellationException) {
            importDir.deleteRecursively()
            throw e
        } catch (e: Throwable) {
            Logger.error("BackupArchiveRepository.importBackupArchive", e)
            Logger.info(message = "failed")
            importDir.deleteRecursively()
            // Any other throwable is logged and returned as a Failure instead of escaping.
            ResultBox(Failure(e))
        }
    }

    private suspend fun importInto(importDir: File): ImportBackupResult {
        repository.extractZip(importDir, archiveStream)
        val manifestFile = File(importDir, "manifest.json")
        // Validation problems are returned as Failure values, which importBackupArchive wraps in
        // the ResultBox unchanged.
        if (!manifestFile.isFile) {
            Logger.info(message = "failed")
            return Failure(IllegalArgumentException("Missing manifest.json in backup archive"))
        }
        val manifestObj = JSONObject(FileUtils.readText(manifestFile, StandardCharsets.UTF_8))
        val schema = manifestObj.optString("schema")
        if (schema != "wenku8-v2-backup-v1") {
            Logger.info(message = "failed")
            return Failure(IllegalArgumentException("Unsupported backup schema"))
        }
        val snapshotFile = File(importDir, "wenku8_v2_snapshot.db")
        // A zero-length snapshot is treated the same as a missing one.
        if (!snapshotFile.isFile || snapshotFile.length() <= 0) {
            Logger.info(message = "failed")
            return Failure(IllegalArgumentException("Missing database snapshot in backup archive"))
        }
        // The integrity check runs before any data is read from the snapshot.
        repository.verifySqliteIntegrity(snapshotFile)
        val snapshot = repository.readBackupSnapshot(snapshotFile)

        // Without a files directory, assets, images and settings are all skipped and the result
        // still reports success with zero media files.
        val filesDir = repository.taskHost().firstOrNull()
        var importedMediaFiles = 0
        if (filesDir != null) {
            val customDir = File(importDir, "custom")
            if (customDir.isDirectory) {
                val target = File(filesDir, "custom").apply { mkdirs() }
                AssetKind.entries.forEach { kind ->
                    val source = File(customDir, kind.fileName)
                    // Only present, non-empty asset files are copied, so existing targets for the
                    // other kinds are left as they are.
                    if (source.isFile && source.length() > 0) {
                        FileUtils.copyFile(source, File(target, kind.fileName))
                    }
                }
            }
            val importImgs = repository.copyDirectoryFiles(File(importDir, "imgs"), File(filesDir, "imgs"))
            val importSaveImgs = repository.copyDirectoryFiles(
                File(File(importDir, "saves"), "imgs"),
                File(File(filesDir, "saves"), "imgs"),
            )
            // The two image copies add up, for example 3 gallery images plus 2 save images gives
            // 5.
            importedMediaFiles = importImgs + importSaveImgs

            val settingsFile = File(importDir, "settings.json")
            if (settingsFile.isFile) {
                // The current settings are passed as defaults when the imported JSON is parsed.
                val currentSettings = ResultUtils.awaitSettings(repository.repository.settings)
                val settingsSnapshot = repository.parseSettingsJson(
                    json = FileUtils.readText(settingsFile, StandardCharsets.UTF_8),
                    directory = filesDir,
                    defaults = currentSettings,
                )
                repository.repository.importSettings(settingsSnapshot)
            }
        }

        Logger.info(message = "success")
        // chapterCount comes from the snapshot's progressCount and downloadedRecordCount from its
        // chapterTextCount.
        return ImportResultSuccess(
            novelCount = snapshot.novelCount,
            chapterCount = snapshot.progressCount,
            bookmarkCount = snapshot.bookmarkCount,
            downloadedRecordCount = snapshot.chapterTextCount,
            restoredMediaFileCount = importedMediaFiles,
        )
    }
}
