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
    @Suppress("UNCHECKED_CAST") val storageRoots: () -> List<File> = { storageRoots() as List<File> }

    /**
     * Reports the size of each file deleteOldFiles would remove, using the same skip rule.
     * Directories whose listing returns null are skipped.
     */
    suspend fun measureOldFiles(dir: File, skip: File, now: Long, callback: (Long) -> Unit) {
        val files = dir.listFiles() ?: return
        for (f in files) {
            // Lets cancellation stop the walk between files.
            coroutineContext.ensureActive()
            if (f.isDirectory) {
                measureOldFiles(f, skip, now, callback)
            } else if (f.isFile) {
                // files directly in skip are only counted once they are a day old
                if (f.parentFile != skip || (now - f.lastModified()) >= 86_400_000L) {
                    // A negative length counts as zero.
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
            if (f.isDirectory) {
                deleteOldFiles(f, skip, now, action)
                // After recursing, empty subdirectories are removed, but never skip itself. A
                // directory whose list() returns null is kept.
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
                    // The size is read before deletion. action only hears about files that were
                    // actually deleted.
                    val size = if (f.length() < 0L) 0L else f.length()
                    if (f.delete()) {
                        action.invoke(size)
                    }
                }
            }
        }
    }

    /**
     * The query runs on the IO dispatcher.
     */
    suspend fun queryDocument(resolver: ContentResolver, uri: Uri, kind: AssetKind): Result<Any?> =
        withContext(
            ioDispatcher, DocumentQueryTask(this, kind, resolver, uri))

    companion object
}
