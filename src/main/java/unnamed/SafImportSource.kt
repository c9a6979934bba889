package unnamed

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The picked first-version folder ([tree]) as the legacy import reads it: [copy] copies its files into
 * legacy_saf_import under [filesDir], so that the settings' font and background paths name files the app can open,
 * and gives that copy as LegacyStorage.
 */
class SafImportSource(val context: Context, val tree: TreeDocument, val filesDir: File) {
    suspend fun copy(): LegacyStorage {
        val copy = File(filesDir, "legacy_saf_import").apply { deleteRecursively() }
        withContext(Dispatchers.IO) { copyTree(tree.document, copy) }
        return LegacyStorage(copy)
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
