package unnamed

import java.io.File

/**
 * The save folder of the app's first version as LegacyImportHandler reads it: the *.wk8 files at its [root], the
 * cached book files in intro/ (<aid>-intro.xml, -introfull.xml, -volume.xml) and the cached chapters in novel/
 * (<cid>.xml). A missing file reads as null and a missing folder lists nothing.
 */
class LegacyStorage(val root: File) {
    fun read(name: String): String? = File(root, name).takeIf { it.isFile }?.readText()

    fun readFile(folder: String, name: String): String? = File(File(root, folder), name).takeIf { it.isFile }?.readText()

    /** The file names in [folder], sorted. */
    fun list(folder: String): List<String> = File(root, folder).list()?.sorted().orEmpty()

    /**
     * Maps a path the first version stored (under its old location) to the same file in this folder: the longest
     * tail of the path that names a file under [root]. A path with no such tail stays as it is.
     */
    fun resolve(path: String): String {
        val parts = path.split('/', '\\').filter { it.isNotEmpty() }
        for (start in parts.indices) {
            val file = File(root, parts.subList(start, parts.size).joinToString(File.separator))
            if (file.isFile) return file.path
        }
        return path
    }
}
