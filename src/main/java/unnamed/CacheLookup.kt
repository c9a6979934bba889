package unnamed

import java.io.File

/**
 * Finds a copy of an image that is already on disk (NovelDownloadManager.restoreFromCache): saves/imgs/ or imgs/
 * under a storage dir, else the artbook copy under the cache dir, by the URL's file name - the places
 * ImageFiles.deleteImageFiles clears. Null when there is none.
 */
object CacheLookup {
    @JvmStatic
    fun find(url: String, dirs: List<File>, cacheDir: File?): File? {
        val name = WenkuXmlParsers.extractPath(url.trim())
        if (name.isEmpty()) return null
        for (dir in dirs) {
            for (folder in listOf("saves/imgs/", "imgs/")) {
                val file = File(dir, folder + name)
                if (file.isFile) return file
            }
        }
        return cacheDir?.let { File(File(it, "artbook_images"), name) }?.takeIf { it.isFile }
    }
}
