package unnamed

import kotlinx.coroutines.CoroutineScope as g31

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import org.dalvalor.wenku8.R
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the backup at [uri], hands it to [importer] and reports the outcome in
 * [statusTarget]: the formatted counts on success, [input] when the file could
 * not be opened or the import failed.
 */
class ProfileImportTask(
    @JvmField
    val input: String,
    @JvmField
    val appContext: Context,
    @JvmField
    val uri: Uri,
    @JvmField
    val statusTarget: MutableState<String>,
    @JvmField
    val importer: BackupManager,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend lambda's form (LambdaTask case 4): the same values and the unused completion. */
    constructor(input: String, appContext: Context, uri: Uri, statusTarget: MutableState<String>, importer: BackupManager,
                completion: kotlin.coroutines.Continuation<*>?) : this(input, appContext, uri, statusTarget, importer)

    override suspend fun invoke(scope: CoroutineScope) {
        // openInputStream can block, so it runs on the IO dispatcher; the import runs on the
        // caller's context.
        val stream = withContext(Dispatchers.IO) {
            try {
                appContext.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                null
            } catch (e: SecurityException) {
                null
            }
        }
        // A null stream is reported the same way as a failed import.
        if (stream == null) {
            statusTarget.value = input
            return
        }
        // use closes the stream whether the import succeeds or fails.
        stream.use {
            importer.restoreBackup(it)
                .onSuccess { counts ->
                    statusTarget.value = appContext.getString(
                        R.string.profile_backup_import_success_format,
                        counts.novelCount,
                        counts.chapterCount,
                        counts.bookmarkCount,
                        counts.downloadedRecordCount,
                    )
                }
                .onFailure {
                    statusTarget.value = input
                }
        }
    }
}
