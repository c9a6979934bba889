/*
 * Starts novel downloads, keeps each download's progress in a StateFlow keyed by aid, and provides
 * the helpers the download work uses to save metadata, order chapters and cache images.
 * startDownload enqueues one unique WorkManager job per aid, and when there is no context or
 * WorkManager throws IllegalStateException it launches NovelDownloadTask on the IO dispatcher and
 * keeps its Job in pendingJobs. updateStatus and removeStatus change the shared map through
 * update, so concurrent writers don't lose entries. Images go under saves/imgs in the first
 * storage directory, written through writeFileAtomically after a local copy or Coil's disk cache
 * has been tried.
 */
package unnamed

import android.content.Context
import androidx.room.util.performSuspending
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.dalvalor.wenku8.data.download.NovelDownloadWorker
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import coil3.SingletonImageLoader as CacheFactory
import unnamed.AppLogger as AnalyticsLogger
import unnamed.BookRecord as NovelEntry

/**
 * A null context turns off both the WorkManager path and the Coil disk-cache lookup, so downloads
 * then run in this process.
 */
class NovelDownloadManager(
    database: Wenku8Database,
    val api: BookcaseApi,
    val infoStore: CoroutineServices,
    val storageDirs: Action,
    val scope: CoroutineScope,
    @JvmField val context: Context?
) {
    /**
     * Only the in-process fallback in startDownload runs on this dispatcher.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val helper: Action = LibraryManagerHelper(18)
    val novelDao: NovelRepository = database.getNovelDao()
    val chapterDao: ChapterStore = database.getChapterDao()
    val cacheDao: ChapterCacheDao = database.getTagFilterDao()

    val jobsByAid = ConcurrentHashMap<Int, Any>()
    /**
     * Holds Jobs from the in-process path only; WorkManager runs are tracked by their unique work
     * name instead.
     */
    val pendingJobs = ConcurrentHashMap<Int, Job>()

    /**
     * Each change replaces the whole map, so collectors of stateView only ever see complete
     * snapshots.
     */
    val stateFlow = MutableStateFlow<Map<Int, NovelDownloadProgress>>(emptyMap())
    val stateView: StateFlow<Map<Int, NovelDownloadProgress>> = stateFlow.asStateFlow()
    // ActionTask's cancel (case 1) reads the in-process jobs and the state map under these names.
    @JvmField val activeJobs = pendingJobs
    @JvmField val downloadStates = stateFlow

    // The worker WorkManager starts reaches the app's manager here.
    init { NovelDownloadWorker.manager = this }

    /**
     * A non-positive aid is ignored, with no event, job or state change.
     */
    fun startDownload(request: DownloadRequest) {
        val mode = request.mode
        val aid = request.aid
        if (aid <= 0) return

        // Any in-process run for this aid is cancelled first, even when the new run goes to
        // WorkManager, so one aid never has two in-process downloads.
        pendingJobs.remove(aid)?.cancel(null)

        val modeName = mode.name.lowercase(Locale.ROOT)
        if (aid > 0) {
            AnalyticsLogger.logEvent(
                "novel_download_start",
                mapOf(
                    "item_id" to aid.toString(),
                    "download_mode" to modeName
                )
            )
        }

        context?.let { ctx ->
            try {
                val workManager = WorkManager.getInstance(ctx)
                // Data stores primitive arrays but not lists, so the selected volume ids are
                // converted to an IntArray.
                val inputData = workDataOf(
                    "aid" to aid,
                    "app_language" to request.appLanguage.name,
                    "download_mode" to mode.name,
                    "selected_vids" to request.selectedVids.toIntArray(),
                    "overwrite_selected" to request.overwriteSelected
                )

                // The work waits until some network is connected; it is not restricted to
                // unmetered networks.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val workRequest = OneTimeWorkRequest.Builder(NovelDownloadWorker::class.java)
                    .setInputData(inputData)
                    .setConstraints(constraints)
                    .addTag("wenku8_v2_novel_download")
                    .build()

                // With a per-aid name and REPLACE, starting aid 42 again cancels any pending or
                // running "wenku8_v2_novel_download_42" and queues the new request, while the
                // shared tag groups all novel downloads.
                workManager.enqueueUniqueWork(
                    "wenku8_v2_novel_download_$aid",
                    ExistingWorkPolicy.REPLACE,
                    listOf(workRequest)
                )
                // Enqueueing succeeded, so the in-process launch below is skipped.
                return
            } catch (_: IllegalStateException) {
                // WorkManager not initialized, fall through to direct execution
            }
        }
        // Reached when context is null or WorkManager wasn't initialized.
        pendingJobs[aid] = scope.launch(dispatcher, block = NovelDownloadTask(this, request, null, 19))
    }

    /**
     * Only drops an entry that exists and isn't RUNNING, so a live download keeps its progress; an
     * unknown aid leaves the map unchanged.
     */
    fun removeStatus(aid: Int) {
        stateFlow.update { curr ->
            val ip = curr[aid]
            if (ip != null && ip.state != DownloadStatus.RUNNING) {
                curr - aid
            } else curr
        }
    }

    /**
     * Returns the image URLs used by the given chapters that no storage directory holds as a valid
     * image, with duplicates removed in first-seen order; the result is empty when there are no
     * chapters, no directories or no rows.
     */
    suspend fun filterMissingImages(aid: Int, chapterIds: Set<Int>): List<String> {
        if (chapterIds.isEmpty()) return emptyList()
        val dirs = storageDirs() as List<File>
        if (dirs.isEmpty()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        val list = performSuspending(cacheDao.database, true, false, VolumeChapterQuery(aid, 5)) as List<ChapterImageRow>
        if (list.isEmpty()) return emptyList()

        val collection = LinkedHashSet<String>()
        for (ik in list) {
            // Rows for chapters outside the requested set are skipped.
            if (!chapterIds.contains(ik.cid)) continue

            val s = ik.imageUrlsJson.trim()
            val list1: List<String> = if (s.isNotEmpty() && s != "[]") {
                // Malformed JSON yields an empty list for that row and does not abort the scan;
                // for example, [" a.jpg ", ""] yields ["a.jpg"].
                runCatching {
                    val array = JSONArray(s)
                    buildList(array.length()) {
                        for (index in 0 until array.length()) {
                            val trimmed = array.optString(index).trim()
                            if (trimmed.isNotEmpty()) {
                                add(trimmed)
                            }
                        }
                    }
                }.getOrDefault(emptyList())
            } else {
                emptyList()
            }

            for (url in list1) {
                // URLs whose extracted path is blank can't be mapped to a file, so they are
                // neither checked nor reported.
                val fileName = WenkuXmlParsers.extractPath(url)
                if (fileName.isBlank()) continue

                var cached = false
                // A valid copy in any one directory is enough for the image to count as present.
                for (dir in dirs) {
                    val imageFile = File(dir, "saves/imgs/$fileName")
                    if (imageFile.isFile && ImageFiles.isImageFile(imageFile)) {
                        cached = true
                        break
                    }
                }
                if (!cached) {
                    collection.add(url)
                }
            }
        }

        return collection.toList()
    }

    /**
     * Returns true when a valid image ends up at the target. Unless forceRefresh is set, it checks
     * the existing file first, then a copy elsewhere or in the disk cache, and only then the
     * network.
     */
    suspend fun cacheImage(url: String, forceRefresh: Boolean): Boolean {
        val root = (storageDirs() as List<File>).firstOrNull() ?: return false
        val fileName = WenkuXmlParsers.extractPath(url)
        if (fileName.isBlank()) return false
        val target = File(root, "saves/imgs/$fileName")

        if (!forceRefresh && target.isFile) {
            // A file at the target that isn't an image is deleted so it can't pass later checks; a
            // failed delete is ignored.
            if (ImageFiles.isImageFile(target)) return true
            try { target.delete() } catch (e: Throwable) { }
        }

        if (!forceRefresh) {
            if (restoreFromCache(target, url, CoverImageUrls.cacheKeyForUrl(url))) return true
        } else {
            val ctx = context
            ImageFiles.deleteImageFiles(url, emptyList<File>(), ctx?.cacheDir, ctx, false)
        }

        val bytes: ByteArray? = api.fetchItemSummary(url)
        // Fetched bytes are written only if they look like an image; null or non-image bytes fall
        // through to the cleanup below.
        if (bytes != null && ImageFiles.isImageBytes(bytes)) {
            return writeFileAtomically(target, bytes)
        }
        // After a failed download, a non-image target is removed so no bad file remains at that
        // path.
        if (target.isFile && !ImageFiles.isImageFile(target)) {
            try { target.delete() } catch (e: Throwable) { }
        }
        return false
    }

    /**
     * The cover is stored as <aid>.jpg, for example saves/imgs/1234.jpg. A valid existing file
     * returns at once without a network call, and a failed write is not reported.
     */
    suspend fun cacheCover(aid: Int) {
        val root = (storageDirs() as List<File>).firstOrNull() ?: return
        val target = File(root, "saves/imgs/$aid.jpg")

        if (target.isFile) {
            if (ImageFiles.isImageFile(target)) return
            try { target.delete() } catch (e: Throwable) { }
        }

        // A blank cover URL ends the call with nothing written.
        val coverUrl: String = api.fetchTitle(aid)
        if (coverUrl.isBlank()) return

        // The cover-specific key, such as "wenku8_cover_1234", is tried before the URL itself.
        if (restoreFromCache(target, coverUrl, "wenku8_cover_$aid")) return

        val bytes: ByteArray? = api.fetchItemSummary(coverUrl)
        if (bytes != null && ImageFiles.isImageBytes(bytes)) {
            writeFileAtomically(target, bytes)
        }
    }

    /**
     * Returns one flat list of chapters ordered by volume and then within each volume. Chapters
     * whose vid matches no volume are dropped, and volumes without chapters add nothing.
     */
    suspend fun loadChapterGroups(aid: Int): Serializable {
        val volumes = chapterDao.queryVolumes(listOf(aid)).sortedWith(ComparatorFactory(21))
        @Suppress("UNCHECKED_CAST")
        val chapters = performSuspending(chapterDao.db, true, false, VolumeChapterQuery(aid, 20)) as List<ChapterEntity>

        // Chapters grouped by their volume id, in query order
        val map = LinkedHashMap<Int, MutableList<ChapterEntity>>()
        for (chapter in chapters) {
            map.getOrPut(chapter.vid) { ArrayList() }.add(chapter)
        }

        val list2 = ArrayList<ChapterEntity>()
        for (volume in volumes) {
            val list1 = map[volume.vid] ?: emptyList()
            list2.addAll(list1.sortedWith(ComparatorFactory(22)))
        }

        return list2
    }

    /**
     * Makes three API calls in order and fails only if both the info call and the volumes call
     * failed. The merged entry is written even when the volumes call fails, yet true is returned
     * only when a non-empty volume list was saved.
     */
    suspend fun saveNovelInfo(aid: Int, language: AppLanguage, timestamp: Long): Boolean {
        val existing: NovelEntry? = novelDao.getNovel(aid)
        val infoResult = api.fetchItemInfo(aid, language)
        val introResult = api.fetchItemDetail(aid, language)
        val volumesResult = api.fetchItemStatus(aid, language)

        val infoSuccess = infoResult as? ApiSuccess<*>
        if (infoSuccess == null && volumesResult !is ApiSuccess<*>) return false
        // info is null when only the volumes call succeeded, and then every field falls back to
        // the stored entry or a default, so aid 7 with no stored row gets the title "AID #7".
        val info = infoSuccess?.value as BookOverrides?

        val introText = (introResult as? ApiSuccess<*>)?.let { (it.value as String).trim() } ?: ""

        // Values fetched from the server win; blank or non-positive ones fall back to the stored entry
        val title = info?.title?.takeIf { !it.isBlank() }
            ?: if (existing != null) existing.title else "AID #$aid"
        val author = (info?.author ?: "").ifBlank { existing?.author ?: "" }
        val bookStatus = (info?.bookStatus ?: "").ifBlank { existing?.bookStatus ?: "" }
        val pressName = (info?.pressId ?: "").ifBlank { existing?.pressId ?: "" }
        // Numeric fields take the server value only when it is positive; a server length of 0 with
        // 120000 stored keeps 120000, and 0 with nothing stored gives 0.
        val bookLength = info?.bookLength?.takeIf { it > 0 } ?: existing?.bookLength ?: 0
        val lastUpdate = (info?.lastUpdate ?: "").ifBlank { existing?.lastUpdate ?: "" }
        val latestChapterId = info?.latestChapterId?.takeIf { it > 0 } ?: existing?.latestSectionCid ?: 0
        val latestChapterName = (info?.latestChapterTitle ?: "").ifBlank { existing?.latestSectionName ?: "" }
        val dayHitCount = info?.dayHits?.takeIf { it > 0 } ?: existing?.dayHits ?: 0
        val totalHitCount = info?.totalHits?.takeIf { it > 0 } ?: existing?.totalHits ?: 0
        val pushCount = info?.pushCount?.takeIf { it > 0 } ?: existing?.pushCount ?: 0
        val favCount = info?.favCount?.takeIf { it > 0 } ?: existing?.favCount ?: 0
        val tags = (info?.tags ?: "").ifBlank { existing?.tagsCsv ?: "" }
        val coverUrl = existing?.coverUrl ?: ""
        val intro = introText.ifBlank { existing?.fullIntro ?: "" }

        val entry = NovelEntry(
            aid = aid,
            contentLang = language.name,
            metaSyncedAtMs = timestamp,
            title = title,
            author = author,
            bookStatus = bookStatus,
            pressId = pressName,
            bookLength = bookLength,
            lastUpdate = lastUpdate,
            latestSectionCid = latestChapterId,
            latestSectionName = latestChapterName,
            dayHits = dayHitCount,
            totalHits = totalHitCount,
            pushCount = pushCount,
            favCount = favCount,
            tagsCsv = tags,
            fullIntro = intro
        )
        novelDao.mergeAndUpsert(entry)

        if (volumesResult !is ApiSuccess<*>) return false
        val volumes = volumesResult.value as List<VolumeToc>
        if (volumes.isEmpty()) return false

        // The volumes are saved under the resolved title, not under the raw server title.
        infoStore.saveVolumes(aid, language, timestamp, volumes, title)
        return true
    }

    /**
     * Replaces the aid's entry but keeps the mode and title of the previous entry, defaulting to
     * SMART_UPDATE and "AID #n".
     */
    fun updateStatus(
        aid: Int,
        status: DownloadStatus,
        downloadedChapters: Int,
        totalChapters: Int,
        downloadedImages: Int,
        failedChapters: Int,
        failedImages: Int
    ) {
        var override0 = DownloadMode.SMART_UPDATE
        // update may run the lambda more than once under contention, so override0 holds the mode
        // from the run that was actually committed.
        stateFlow.update { curr ->
            val ip = curr[aid]
            override0 = ip?.mode ?: DownloadMode.SMART_UPDATE
            val override1 = ip?.novelTitle ?: "AID #$aid"
            val statusProgress = NovelDownloadProgress(
                aid, override1, override0, downloadedChapters, totalChapters, "",
                downloadedImages, failedChapters, failedImages, status
            )
            curr + (aid to statusProgress)
        }
        val s1 = override0.name.lowercase(Locale.ROOT)
        val s2 = status.name.lowercase(Locale.ROOT)
        // The state is updated for any aid, but the event is skipped for non-positive ones;
        // otherwise it is logged on every call whatever the status.
        if (aid <= 0) return
        AnalyticsLogger.logEvent(
            "novel_download_complete",
            mapOf(
                "item_id" to aid.toString(),
                "download_mode" to s1,
                "status" to s2,
                "chapters_downloaded" to downloadedChapters.toString(),
                "failed_chapters" to failedChapters.toString()
            )
        )
    }

    // Looks for an already downloaded copy first, then in the image loader's disk cache
    fun restoreFromCache(file: File, url: String, cacheKey: String): Boolean {
        // Returns true only after valid image bytes have been written to file; lookup and copy
        // failures all end in false, never an exception.
        val list = storageDirs()
        val ctx = context
        val file1 = CacheLookup.find(url, list as List<File>, ctx?.cacheDir)
        // A hit at the target's own path is ignored, since copying it would only rewrite the file
        // being restored.
        if (file1 != null && file1.absolutePath != file.absolutePath && file1.isFile && ImageFiles.isImageFile(file1)) {
            val restored = runCatching { writeFileAtomically(file, file1.readBytes()) }.getOrDefault(false)
            if (restored) return true
        }
        if (ctx != null) {
            val fh = runCatching { CacheFactory.get(ctx).diskCache }.getOrNull()
            // The given key is tried before the trimmed URL, and distinct prevents a second lookup
            // when they are equal.
            val keys = listOfNotNull(cacheKey, url.trim()).distinct()

            for (key in keys) {
                // A missing cache, a failed open or a missing entry all move on to the next key.
                val eh = (if (fh != null) runCatching { fh.openSnapshot(key) }.getOrNull() else null) ?: continue

                // use closes the snapshot once its data has been copied or rejected.
                val restored = eh.use {
                    // The snapshot's data file (Coil checks that the snapshot is open).
                    val file2 = it.data.toFile()
                    if (file2.isFile && ImageFiles.isImageFile(file2)) {
                        runCatching { writeFileAtomically(file, file2.readBytes()) }.getOrDefault(false)
                    } else false
                }

                if (restored) return true
            }
            return false
        }
        return false
    }

    companion object {
        /**
         * Writes to a sibling temp file and renames it over the target, so readers never see a
         * half-written image; returns false on any exception or when the final file is empty.
         */
        @JvmStatic
        fun writeFileAtomically(file: File, bs: ByteArray): Boolean {
            try {
                val parentFile = file.parentFile
                if (parentFile == null || (!parentFile.exists() && !parentFile.mkdirs())) return false

                // The nanoTime suffix, as in 12.jpg.123456789.tmp, keeps concurrent writers of the
                // same target apart.
                val file1 = File(parentFile, "${file.name}.${System.nanoTime()}.tmp")
                file1.writeBytes(bs)

                // renameTo may fail when the destination exists, so the old file is removed first,
                // and if that fails the temp file is cleaned up and false is returned.
                if (file.exists() && !file.delete()) {
                    file1.delete()
                    return false
                }
                // If the rename still fails, the bytes are written to the target directly, which
                // is not atomic.
                if (!file1.renameTo(file)) {
                    file.writeBytes(bs)
                    file1.delete()
                }
                // Empty input bytes produce an empty file and so report false.
                return file.isFile && file.length() > 0
            } catch (e: Exception) {
                return false
            }
        }
    }
}
