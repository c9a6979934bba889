/*
 * Builds a storage report in one suspendable pass. It first totals diagnostics files through the
 * env callback. It then counts cached images under each storage root's imgs folder whose numeric
 * name matches no novel, and sizes the saved chapter images under saves/imgs. Image names parsed
 * from each saved chapter's JSON list decide whether a saved file is referenced or orphaned, and
 * the per-name byte totals are summed into each chapter. Saved chapters are then grouped into
 * novels, volumes and chapters using the novel and chapter DAOs, and everything is returned in one
 * ScanResult.
 */
package unnamed

import java.io.File
import unnamed.CacheCleaner as DiagnosticsPageEnv
import unnamed.ImageFiles.isImageFile
import unnamed.WenkuXmlParsers.extractPath as cachedImageName
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class DiagnosticsScanner(
    private val env: DiagnosticsPageEnv
) {
    /**
     * The steps run in a fixed order because later ones reuse earlier sets: activeNovelIds feeds
     * both the stale image check and the bookshelf fallback, savedImagePaths decides orphans, and
     * chapterImages with savedImageCounts yields each chapter's local bytes.
     */
    suspend fun scan(): ScanResult {
        // The scan's start time is passed to measureOldFiles as its reference time.
        val startTime = System.currentTimeMillis()
        val uploadCacheDir = env.cacheDir.invoke()
        val logDir = File(uploadCacheDir, "diagnostics")
        var diagnosticsBytes = 0L
        var diagnosticsFiles = 0

        // When the cache directory is missing, both diagnostics counters stay at 0.
        if (uploadCacheDir.isDirectory) {
            // The callback runs once per measured file, adding one to the count and the file's
            // size to the byte total.
            env.measureOldFiles(uploadCacheDir, logDir, startTime) { size: Long ->
                diagnosticsFiles++
                diagnosticsBytes += size
            }
        }

        // A hash set keeps each contains check constant-time while every image file under every
        // root is tested.
        val activeNovelIds = env.database.getNovelDao().getAllNovels().toHashSet()
        val currentSavedItemCount = env.database.getNovelDao().countSavedItems()
        val userRoots = env.storageRoots.invoke()
        var cacheRecords = 0
        var totalCacheBytes = 0L

        // Cached images whose numeric name no longer matches a known id
        for (userRoot in userRoots) {
            // listFiles gives null for a missing or unreadable folder, so that root adds nothing.
            val files = File(userRoot, "imgs").listFiles() ?: emptyArray()
            for (file in files) {
                // ensureActive throws CancellationException once the calling coroutine is
                // cancelled, stopping the scan between files.
                coroutineContext.ensureActive()
                if (file.isFile) {
                    // Names that don't parse as Int, such as "cover.jpg", are ignored. "17.jpg"
                    // counts only if 17 is not in activeNovelIds.
                    val id = file.nameWithoutExtension.toIntOrNull()
                    if (id != null && !activeNovelIds.contains(id)) {
                        cacheRecords++
                        totalCacheBytes += file.length().coerceAtLeast(0L)
                    }
                }
            }
        }

        val savedChapters = env.database.getTagFilterDao().loadResult()
        val savedImagePaths = HashSet<String>()
        val chapterImages = HashMap<Int, Set<String>>(savedChapters.size)
        for (chapter in savedChapters) {
            coroutineContext.ensureActive()
            // A chapter with no images gets no entry in chapterImages, so its local bytes later
            // come out as 0.
            val imageList = SocketSettings.parseJsonStringList(chapter.imageUrlsJson)
            if (imageList.isEmpty()) {
                continue
            }
            val chapterImagePaths = LinkedHashSet<String>(imageList.size)
            for (imageUrl in imageList) {
                val trimmedUrl = imageUrl.trim()
                // Every file name under which this image may be stored locally
                val candidates: Set<String> = if (trimmedUrl.isEmpty()) {
                    emptySet()
                } else {
                    val names = LinkedHashSet<String>(2)
                    val cachedName = cachedImageName(trimmedUrl)
                    if (cachedName.isNotEmpty()) {
                        names.add(cachedName)
                    }
                    // For "a/b/pic.jpg?w=1" the part before '?' is "a/b/pic.jpg" and the last
                    // segment is "pic.jpg". Both names are kept, so a file saved under either one
                    // counts as referenced.
                    val urlName = trimmedUrl.substringBefore('?').substringAfterLast('/').trim()
                    if (urlName.isNotEmpty()) {
                        names.add(urlName)
                    }
                    names
                }
                savedImagePaths.addAll(candidates)
                // Unlike the candidates, this keeps one name per image, preferring cachedImageName
                // and falling back to the last URL segment. It is the key used to look up the
                // chapter's bytes.
                var srcPath = cachedImageName(imageUrl)
                if (srcPath.isEmpty()) {
                    srcPath = imageUrl.substringBefore('?').substringAfterLast('/').trim()
                }
                if (srcPath.isNotEmpty()) {
                    chapterImagePaths.add(srcPath)
                }
            }
            chapterImages[chapter.cid] = chapterImagePaths
        }

        // Keyed by file name, with byte totals rather than counts as values. The same name under
        // two roots sums both sizes.
        val savedImageCounts = HashMap<String, Long>()
        var orphanCacheBytes = 0L
        var orphanCacheFiles = 0
        for (userRoot in userRoots) {
            val files = File(File(userRoot, "saves"), "imgs").listFiles() ?: emptyArray()
            for (file in files) {
                coroutineContext.ensureActive()
                if (file.isFile) {
                    val variant = file.length().coerceAtLeast(0L)
                    val sourceTag = savedImagePaths.contains(file.name)
                    // Referenced and readable images count for their chapter, the rest are orphans
                    if (sourceTag && isImageFile(file)) {
                        savedImageCounts[file.name] = (savedImageCounts[file.name] ?: 0L) + variant
                    } else {
                        orphanCacheFiles++
                        orphanCacheBytes += variant
                    }
                }
            }
        }

        // With nothing saved, the novel, volume and chapter queries are skipped and the grouped
        // list is empty.
        if (savedChapters.isEmpty()) {
            return ScanResult(
                diagnosticsBytes,
                diagnosticsFiles,
                totalCacheBytes,
                cacheRecords,
                currentSavedItemCount,
                orphanCacheBytes,
                orphanCacheFiles,
                emptyList()
            )
        }

        val novelIds = savedChapters.map { it.aid }.distinct()
        val activeNovelDetails = env.database.getNovelDao().loadNovelsInChunks(novelIds)
        val novelById = activeNovelDetails.associateBy { it.aid }
        val volumeDetails = env.database.getChapterDao().queryVolumes(novelIds)
        val volumesByNovelId = volumeDetails.groupBy { it.aid }
        val chapterDetails = env.database.getChapterDao().queryChapters(novelIds)
        val chapterEntitiesByNovelId = chapterDetails.groupBy { it.aid }
        val savedByNovelId = savedChapters.groupBy { it.aid }
        // The result is sorted with bookshelf novels first, since false sorts before true for
        // !inBookshelf, then by title, then by aid.
        val orderedNovels = novelIds
            .mapNotNull { novelId: Int ->
                val savedForNovel = savedByNovelId[novelId].orEmpty()
                if (savedForNovel.isEmpty()) {
                    return@mapNotNull null
                }

                val novel = novelById[novelId]
                val volumeById = volumesByNovelId[novelId].orEmpty().associateBy { it.vid }
                val chapterById = chapterEntitiesByNovelId[novelId].orEmpty().associateBy { it.cid }

                // Chapters without a known volume go into a per-novel placeholder volume
                val itemsByVolume = LinkedHashMap<Int, MutableList<CustomCacheChapterItem>>()
                for (savedChapter in savedForNovel) {
                    val cid = savedChapter.cid
                    val chapter = chapterById[cid]
                    // A chapter missing from the chapter table goes to the negative of its novel
                    // id, so aid 42 gives volume -42.
                    val volumeId = chapter?.vid ?: -novelId
                    // The bytes for each of the chapter's image names are summed, so an image name
                    // shared by two chapters adds its size to both.
                    val localBytes = chapterImages[cid].orEmpty().sumOf { imagePath: String ->
                        savedImageCounts[imagePath] ?: 0L
                    }
                    // Chapters without details get order Int.MAX_VALUE, so they sort after known
                    // chapters, and they take the title "CID #n". Negative sizes and image counts
                    // are clamped to 0.
                    val item = CustomCacheChapterItem(
                        cid,
                        novelId,
                        volumeId,
                        chapter?.chapterOrder ?: Int.MAX_VALUE,
                        chapter?.chapterTitle?.takeIf { titleText: String -> !titleText.isBlank() } ?: "CID #$cid",
                        savedChapter.byteLength.coerceAtLeast(0).toLong(),
                        localBytes,
                        savedChapter.imageCount.coerceAtLeast(0)
                    )
                    itemsByVolume.getOrPut(volumeId) { ArrayList() }.add(item)
                }

                val chaptersByVolume = itemsByVolume.entries
                    .map { (volumeId, chapters) ->
                        val volume = volumeById[volumeId]
                        // Unknown volumes, placeholders included, take order Int.MAX_VALUE and the
                        // fallback title, so they sort after known volumes, with ties broken by
                        // vid.
                        ChapterRecord(
                            volumeId,
                            novelId,
                            volume?.order ?: Int.MAX_VALUE,
                            volume?.title?.takeIf { titleText: String -> !titleText.isBlank() }
                                ?: "未归类章节",
                            chapters.sortedWith(
                                compareBy<CustomCacheChapterItem> { it.chapterOrder }.thenBy { it.cid }
                            )
                        )
                    }
                    .sortedWith(compareBy<ChapterRecord> { it.order }.thenBy { it.vid })

                // When novel details are missing, inBookshelf falls back to whether the aid is in
                // activeNovelIds.
                AlbumRecord(
                    novelId,
                    novel?.title?.takeIf { titleText: String -> !titleText.isBlank() } ?: "AID #$novelId",
                    env.action.invoke(novelId),
                    novel?.inBookshelf ?: activeNovelIds.contains(novelId),
                    chaptersByVolume
                )
            }
            .sortedWith(
                compareBy<AlbumRecord> { !it.inBookshelf }.thenBy { it.title }.thenBy { it.aid }
            )

        // Same field order as the early return, with the sorted novel list last.
        return ScanResult(
            diagnosticsBytes,
            diagnosticsFiles,
            totalCacheBytes,
            cacheRecords,
            currentSavedItemCount,
            orphanCacheBytes,
            orphanCacheFiles,
            orderedNovels
        )
    }
}
