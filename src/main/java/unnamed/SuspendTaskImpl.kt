package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.documentfile.provider.DocumentFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 4 of the first commit's SuspendTaskImpl (a merged suspend lambda, still in pending/ with its other kinds),
 * as LambdaTask case 5 launches it: imports the first version's save folder the user picked through the storage
 * access framework ([treeUri]). The first commit reads the tree through a SAF source it does not contain; here the
 * tree is copied into files/legacy_saf_import and [migrator] (LegacyImportHandler) migrates that copy. [status] gets
 * the counts, or [failureMessage] when the import fails. The pending file's kind 4 replaces this when it comes in.
 */
class SuspendTaskImpl(
    @JvmField val context: Context,
    @JvmField val treeUri: Uri,
    @JvmField val failureMessage: String?,
    @JvmField val status: MutableState<Any?>,
    @JvmField val migrator: LegacyDataMigrator,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val copy = File(context.filesDir, "legacy_saf_import").apply { deleteRecursively() }
            // a folder given as a plain file path (the start's pick: step answers the picker so) is read as it is
            val tree = if (treeUri.scheme == "file") DocumentFile.fromFile(File(treeUri.path!!)) else DocumentFile.fromTreeUri(context, treeUri)!!
            withContext(Dispatchers.IO) { copyTree(tree, copy) }
            (migrator as LegacyImportHandler).migrate(LegacyStorage(copy), System.currentTimeMillis()) {}
        }.onSuccess {
            status.value = "已导入旧版数据：设置 ${it.settingsCount} 项，书架 ${it.shelfCount} 本，阅读进度 ${it.progressCount} 条"
        }.onFailure { status.value = failureMessage }
    }

    private fun copyTree(from: DocumentFile, to: File) {
        to.mkdirs()
        for (child in from.listFiles()) {
            val target = File(to, child.name ?: continue)
            if (child.isDirectory) copyTree(child, target)
            else context.contentResolver.openInputStream(child.uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
        }
    }
}
