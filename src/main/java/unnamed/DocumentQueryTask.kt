package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException

/**
 * Body of CacheCleaner.queryDocument (run on its IO dispatcher): copies the document the user picked at [uri] into
 * custom/<fileName of [kind]> under the first local asset root, replacing the earlier file, and yields that File;
 * any failure comes back as a failed Result. SuspendTaskImpl calls it as FileImporter.importFile and passes the
 * File's path on as the custom reader font.
 */
class DocumentQueryTask(
    val cleaner: CacheCleaner,
    val kind: AssetKind,
    val resolver: ContentResolver,
    val uri: Uri,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val root = cleaner.storageRoots().firstOrNull() ?: throw IOException("No local asset root")
        val dir = File(root, "custom").apply { mkdirs() }
        val target = File(dir, kind.fileName)
        // Written beside the target first, so a failed copy leaves the earlier file in place.
        val temp = File(dir, kind.fileName + ".tmp")
        (resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")).use { input ->
            temp.outputStream().use { input.copyTo(it) }
        }
        if (!temp.renameTo(target)) {
            temp.copyTo(target, overwrite = true)
            temp.delete()
        }
        target
    }
}
