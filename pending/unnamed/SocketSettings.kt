package unnamed

import ads_mobile_sdk.at2
import ads_mobile_sdk.e41
import ads_mobile_sdk.g20
import ads_mobile_sdk.se4
import ads_mobile_sdk.x31
import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import java.io.File
import kotlin.coroutines.coroutineContext

/**
 * Multi-purpose implementation whose behaviour is selected by [kind].
 */
open class SocketSettings(val kind: Byte) : ModelFactory, ElapsedClock, EnumNumberMap, Key, BooleanFlagSource,
    FormLoadFailureListener, ReadableBuffer, ByteCopier, UiThreadTimingSource, ByteStringOperations, InstanceSource {

    final override fun newInstance(): Any = DefaultInstance()

    final override fun getTotalTimeInUiThreadMillis(): Long? = null

    final override fun getMaxTimePerTaskInUiThreadMillis(): Long? = null

    final override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    final override fun getString(key: String, fallback: String): String? = null

    final override fun consume(values: IntArray) {}

    final override fun byteAt(bytes: se4, index: Int): Byte = bytes.a(index)

    final override fun provide(): Any {
        // Each listed kind reads one fixed boolean flag. Any other kind, such as 20, 22 or 29,
        // uses the else branch.
        return when (kind.toInt()) {
            28 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45770413", true, 16).get() as Boolean
            }
            23 -> {
                ConsentFlagsState.current.supplier.value as ConsentFlags
                ConsentFlags.enabled.get() as Boolean
            }
            24 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45770616", true, 9).get() as Boolean
            }
            26 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45817994", false, 3).get() as Boolean
            }
            27 -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45834224", false, 0).get() as Boolean
            }
            else -> {
                AdFlagsState.current.get()
                AdFlagFactory.instance.booleanFlag("45770415", true, 18).get() as Boolean
            }
        }
    }

    final override fun onFormLoadFailure(error: FormLoadError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=${error.message}")
    }

    final override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // Throws if offset + length runs past the array, or if length is negative.
        val out = ByteArray(length)
        System.arraycopy(bytes, offset, out, 0, length)
        return out
    }

    /** Collects every local image key still referenced by a stored entry. */
    suspend fun collectReferencedImageKeys(database: Wenku8Database): HashSet<String> {
        val visited = HashSet<String>()
        val chapters = database.getChapterDao().getAllImageLists()
        chapters.forEach { raw ->
            coroutineContext.ensureActive()
            parseJsonStringList(raw).forEach { url ->
                visited += parseHostSet(url)
            }
        }
        return visited
    }

    final override fun getItems(): List<Any>? = null

    final override fun getOtherItems(): List<Any>? = null

    /**
     * Accepts only 0 <= start <= end <= size; every other range throws IndexOutOfBoundsException.
     */
    final override fun substring(bytes: se4, start: Int, end: Int): se4 {
        if (start >= 0 && start <= end) {
            val data = bytes.a
            if (end <= data.size) {
                if (start > end || end > data.size) throw IndexOutOfBoundsException()
                return se4(se4.a(data, start, end - start))
            }
        }
        throw IndexOutOfBoundsException()
    }

    final override fun create(modelClass: ModelClassRef, extras: ModelExtras): ModelInstance =
        create(modelClass.toJavaClass(), extras)

    override fun create(modelClass: Class<*>): ModelInstance = ReflectiveModelFactory.newInstance(modelClass)

    override fun create(modelClass: Class<*>, extras: ModelExtras): ModelInstance {
        return create(modelClass)
    }

    /**
     * Unknown numbers map to an UNRECOGNIZED constant, never to null. Kind 17 knows only 0.
     */
    final override fun findValueByNumber(number: Int): Any {
        return when (kind.toInt()) {
            10 -> g20.a(number) ?: g20.UNRECOGNIZED
            16 -> at2.a(number) ?: at2.USER_POPULATION_UNSPECIFIED
            17 -> if (number == 0) e41.TAG_UNKNOWN else e41.UNRECOGNIZED
            else -> when (number) {
                0 -> x31.FORMAT_UNKNOWN
                1 -> x31.FORMAT_BANNER
                2 -> x31.FORMAT_INTERSTITIAL
                3 -> x31.FORMAT_REWARDED
                4 -> x31.FORMAT_REWARDED_INTERSTITIAL
                5 -> x31.FORMAT_APP_OPEN
                6 -> x31.FORMAT_NATIVE
                7 -> x31.FORMAT_ICON
                8 -> x31.FORMAT_SWIPEABLE_INTERSTITIAL
                9 -> x31.FORMAT_SQUEEZEBACK
                else -> x31.UNRECOGNIZED
            }
        }
    }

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
        if (normalizedVolumeIds.isEmpty()) return CleanupResult(0, 0, 0, 31, 0, 0L)

        val chapters = database.getChapterDao().getByVolumeIds(normalizedVolumeIds)
        if (chapters.isEmpty()) return CleanupResult(0, 0, 0, 31, 0, 0L)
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

                val name = WenkuXmlParsers.toImageFileName(raw.trim())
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
        return CleanupResult(deletedChapters, cleanedFiles, deletedCovers, 8, 0, estimatedReclaimedBytes + reclaimedImageBytes)
    }

    companion object {
        @JvmField
        var sharedInstance: SocketSettings? = null

        @JvmField
        val KIND_20 = SocketSettings(20)

        @JvmField
        val KIND_22 = SocketSettings(22)

        @JvmField
        val KIND_23 = SocketSettings(23)

        @JvmField
        val KIND_24 = SocketSettings(24)

        @JvmField
        val KIND_26 = SocketSettings(26)

        @JvmField
        val KIND_27 = SocketSettings(27)

        @JvmField
        val KIND_28 = SocketSettings(28)

        @JvmField
        val KIND_29 = SocketSettings(29)

        /** Local keys under which an image URL may be stored: its normalized file name and its last path segment. */
        @JvmStatic
        fun parseHostSet(value: String): Set<String> {
            val normalized = value.trim()

            if (normalized.isEmpty()) return emptySet()

            return buildSet(2) {
                val matched = WenkuXmlParsers.toImageFileName(normalized)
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

        @JvmStatic
        fun parseTlsVersion(value: String): TlsVersion = when (value) {
            "TLSv1.3" -> TlsVersion.TLS_1_3
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "SSLv3" -> TlsVersion.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $value")
        }

        /** Whether the first [count] bytes start with a TrueType/OpenType font signature. */
        @JvmStatic
        fun isSfntHeader(value: ByteArray, count: Int): Boolean {
            if (count < 4) return false
            val magic = String(value, 0, 4, Base642.charset)
            // 00 01 00 00 is the TrueType version 1.0 tag. "OTTO" marks CFF-based OpenType, "true"
            // Apple TrueType and "ttcf" a font collection. The array must hold at least 4 bytes,
            // whatever count says.
            val isStandard = value[0].toInt() and 0xFF == 0 && value[1].toInt() and 0xFF == 1 && value[2].toInt() and 0xFF == 0 && value[3].toInt() and 0xFF == 0

            return isStandard || magic == "OTTO" || magic == "true" || magic == "ttcf"
        }
    }
}
