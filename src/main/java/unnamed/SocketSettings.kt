package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app part of the merged SocketSettings: a volume's cache clean (cleanupVolumes, which CacheCleaner runs), the
 * image keys the cached chapters still name (collectCacheKeys, through its frame SuspendStepImpl) and font sniffing.
 * Its library part (the ads SDK's flags and enum maps,
 * the consent SDK's form-load log, protobuf's byte helpers, OkHttp's TLS versions) waits in
 * pending/unnamed/SocketSettingsOtherCases.kt. The chapter DAO names it calls are SocketSettingsNames'; names mended:
 * WenkuXmlParsers.toImageFileName is extractPath, Base642.charset US-ASCII, CleanupResult's arguments by its fields.
 */
open class SocketSettings(val kind: Byte) {

    /** Collects every local image key still referenced by a stored entry. */
    suspend fun collectReferencedImageKeys(database: Wenku8Database): HashSet<String> {
        return suspendCoroutineUninterceptedOrReturn { collectCacheKeys(database, it) }
    }

    /** collectReferencedImageKeys as compiled, through its frame SuspendStepImpl (ReferencedImageKeys). */
    fun collectCacheKeys(database: Wenku8Database?, continuation: Continuation<*>): Any? =
        ReferencedImageKeys.collect(this, database, continuation)

    /**
     * Deletes the stored entries of the given volumes and the images no longer referenced by any entry;
     * optionally removes the covers of novels that are left without entries.
     */
    suspend fun cleanupVolumes(
        database: Wenku8Database,
        volumeIds: Collection<Int>,
        downloadRootDirs: List<File>,
        artbookImageDir: File?,
        context: Context?,
        deleteOrphanCovers: Boolean,
        coverUrlFor: (Int) -> String
    ): CleanupResult {
        // Duplicate and non-positive ids are dropped. If nothing is left, no query is made.
        val normalizedVolumeIds = volumeIds.distinct().filter { it > 0 }
        if (normalizedVolumeIds.isEmpty()) return CleanupResult()

        val chapters = database.getChapterDao().getByVolumeIds(normalizedVolumeIds)
        if (chapters.isEmpty()) return CleanupResult()
        val novelIds = chapters.mapTo(LinkedHashSet()) { it.novelId }
        // Negative stored sizes count as 0. For example, sizes 100, -1 and 50 give 150.
        val estimatedReclaimedBytes = chapters.sumOf { it.size.coerceAtLeast(0).toLong() }

        val imageNames = linkedSetOf<String>()
        chapters.forEach { chapter ->
            if (chapter.imageCount > 0 || !chapter.imagesJson.isBlank()) {
                imageNames += parseJsonStringList(chapter.imagesJson)
            }
        }
        // Entries are deleted before the reference scan below, so that scan sees only images still
        // used by other entries. If this moved after the scan, every image of these volumes would
        // count as referenced and none would be removed.
        val deletedChapters = database.getChapterDao().deleteByIds(chapters.map { it.id })

        var cleanedFiles = 0
        var reclaimedImageBytes = 0L
        // && binds tighter than ||, so the image pass is skipped when there are no image names, or
        // when there is no root dir, no artbook dir and no context to delete through.
        if (!(imageNames.isEmpty() || downloadRootDirs.isEmpty() && artbookImageDir == null && context == null)) {
            val referenced = collectReferencedImageKeys(database)
            for (raw in imageNames) {
                coroutineContext.ensureActive()
                // Images still used by another entry are kept.
                if (parseHostSet(raw).any { it in referenced }) continue

                val name = WenkuXmlParsers.extractPath(raw.trim())
                var foundFiles = 0
                var foundBytes = 0L
                if (name.isNotEmpty()) {
                    downloadRootDirs.forEach { rootDir ->
                        val savesFile = File(rootDir, "saves/imgs/$name")
                        if (savesFile.isFile) {
                            foundFiles++
                            foundBytes += maxOf(0L, savesFile.length())
                        }
                        val legacyFile = File(rootDir, "imgs/$name")
                        if (legacyFile.isFile) {
                            foundFiles++
                            foundBytes += maxOf(0L, legacyFile.length())
                        }
                    }
                    artbookImageDir?.let {
                        val artbookFile = File(File(it, "artbook_images"), name)
                        if (artbookFile.isFile) {
                            foundFiles++
                            foundBytes += maxOf(0L, artbookFile.length())
                        }
                    }
                }
                // The file and byte counts come from the existence checks above, not from the
                // result of this call.
                ImageFiles.deleteImageFiles(raw, downloadRootDirs, artbookImageDir, context, true)
                cleanedFiles += foundFiles
                reclaimedImageBytes += foundBytes
            }
        }

        var deletedCovers = 0
        if (deleteOrphanCovers && novelIds.isNotEmpty()) {
            // Existing novel ids are loaded once, so the loop needs no per-novel lookup in the
            // novel table.
            val keptNovelIds = database.getNovelDao().getAllNovelIds().toHashSet()
            for (novelId in novelIds) {
                coroutineContext.ensureActive()
                // A cover is removed only for a novel that is absent from the novel table and has
                // no entries left.
                if (keptNovelIds.contains(novelId)) continue
                val remaining = database.getChapterDao().countByNovelId(novelId)
                if (remaining == 0) {
                    val coverUrl = coverUrlFor(novelId)
                    var removedFiles = 0
                    var removedBytes = 0L
                    downloadRootDirs.forEach { rootDir ->
                        val candidates = listOf(
                            File(rootDir, "imgs/$novelId.jpg"),
                            File(rootDir, "saves/imgs/$novelId.jpg")
                        )
                        for (file in candidates) {
                            if (file.isFile) {
                                // The length is read before deleting, because a deleted file
                                // reports 0. Bytes and files are counted only when delete()
                                // returns true.
                                val length = file.length().coerceAtLeast(0L)
                                if (file.delete()) {
                                    removedFiles++
                                    removedBytes += length
                                }
                            }
                        }
                    }
                    // The cached cover image is evicted even when no cover file was found on disk.
                    if (context != null && !coverUrl.isBlank()) {
                        ImageFiles.evictFromCache(context, coverUrl)
                    }
                    if (removedFiles > 0) {
                        deletedCovers += removedFiles
                        cleanedFiles += removedFiles
                        reclaimedImageBytes += removedBytes
                    }
                }
            }
        }

        // Reclaimed bytes are the stored entry sizes plus the sizes of the image and cover files
        // found.
        return CleanupResult(deletedChapters, cleanedFiles, estimatedReclaimedBytes + reclaimedImageBytes, deletedImages = deletedCovers)
    }

    companion object {
        /** Local keys under which an image URL may be stored: its normalized file name and its last path segment. */
        @JvmStatic
        fun parseHostSet(value: String): Set<String> {
            val normalized = value.trim()

            if (normalized.isEmpty()) return emptySet()

            return buildSet(2) {
                val matched = WenkuXmlParsers.extractPath(normalized)
                if (matched.isNotEmpty()) add(matched)

                val strippedQuery = normalized.substringBefore('?')
                val pathTail = strippedQuery.substringAfterLast('/', strippedQuery).trim()
                if (pathTail.isNotEmpty()) add(pathTail)
            }
        }

        @JvmStatic
        fun parseJsonStringList(raw: String): List<String> = buildList {
            // This return leaves parseJsonStringList directly, past buildList. Malformed JSON
            // fails in the JSONArray constructor and is swallowed, giving an empty list. Blank
            // values are never returned.
            if (raw.isBlank() || raw == "[]") return emptyList()
            try {
                val array = JSONArray(raw)
                repeat(array.length()) { index ->
                    val value = array.optString(index).trim()
                    if (value.isNotEmpty()) add(value)
                }
            } catch (_: Throwable) {}
        }


        /** Whether the first [count] bytes start with a TrueType/OpenType font signature. */
        @JvmStatic
        fun isSfntHeader(value: ByteArray, count: Int): Boolean {
            if (count < 4) return false
            val magic = String(value, 0, 4, Charsets.US_ASCII)
            // 00 01 00 00 is the TrueType version 1.0 tag. "OTTO" marks CFF-based OpenType, "true"
            // Apple TrueType and "ttcf" a font collection. The array must hold at least 4 bytes,
            // whatever count says.
            val isStandard = value[0].toInt() and 0xFF == 0 && value[1].toInt() and 0xFF == 1 && value[2].toInt() and 0xFF == 0 && value[3].toInt() and 0xFF == 0

            return isStandard || magic == "OTTO" || magic == "true" || magic == "ttcf"
        }
    }
}