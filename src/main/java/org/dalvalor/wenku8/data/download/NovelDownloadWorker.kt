package org.dalvalor.wenku8.data.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.ApiSuccess
import unnamed.AppLanguage
import unnamed.ChapterContentEntity
import unnamed.ChapterEntity
import unnamed.ContextChecks
import unnamed.DownloadMode
import unnamed.DownloadRequest
import unnamed.DownloadStatus
import unnamed.NovelDownloadManager
import unnamed.NovelDownloadProgress
import unnamed.WenkuXmlParsers

/**
 * The unique work NovelDownloadManager.startDownload enqueues per novel ("wenku8_v2_novel_download_<aid>"), written
 * from its input data (aid, app_language, download_mode, selected_vids, overwrite_selected). It downloads the novel
 * through the app's manager: meta, intro and TOC (novels, volumes, chapters), the cover, the chapter texts the mode
 * asks for (chapter_contents, as ChapterContentLoader stores a fetched chapter) and their images (saves/imgs),
 * reporting progress in the manager's state map. Cancelling the work (or replacing it) stops the download.
 */
class NovelDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The manager is built by the app container; until it is, the work waits for a retry.
        val manager = manager ?: return Result.retry()
        val data = inputData
        val request = DownloadRequest(
            data.getInt("aid", 0),
            runCatching { AppLanguage.valueOf(data.getString("app_language")!!) }.getOrDefault(AppLanguage.SC),
            runCatching { DownloadMode.valueOf(data.getString("download_mode")!!) }.getOrDefault(DownloadMode.SMART_UPDATE),
            data.getIntArray("selected_vids")?.toSet() ?: emptySet(),
            data.getBoolean("overwrite_selected", false),
        )
        if (request.aid <= 0) return Result.failure()
        return if (download(manager, request) == DownloadStatus.COMPLETED) Result.success() else Result.failure()
    }

    companion object {
        /** The app's download manager (it registers itself when built). */
        @Volatile
        @JvmField
        var manager: NovelDownloadManager? = null

        /** Runs one download and returns how it ended; the manager's state map follows it. */
        suspend fun download(manager: NovelDownloadManager, request: DownloadRequest): DownloadStatus = try {
            fetch(manager, request)
        } catch (e: Exception) {
            // A database or file error ends the download as failed; a cancel goes on up.
            if (e is CancellationException) throw e
            manager.updateStatus(request.aid, DownloadStatus.FAILED, 0, 0, 0, 0, 0)
            DownloadStatus.FAILED
        }

        private suspend fun fetch(manager: NovelDownloadManager, request: DownloadRequest): DownloadStatus {
            val aid = request.aid
            val mode = request.mode
            val language = request.appLanguage
            val title = manager.novelDao.getNovel(aid)?.title?.ifBlank { null } ?: "AID #$aid"
            manager.stateFlow.update { it + (aid to NovelDownloadProgress(aid, title, mode)) }

            // Meta, intro and TOC first; without a TOC there is nothing to download.
            if (!manager.saveNovelInfo(aid, language, manager.helper.invoke() as Long)) {
                manager.updateStatus(aid, DownloadStatus.FAILED, 0, 0, 0, 0, 0)
                return DownloadStatus.FAILED
            }
            runCatching { manager.cacheCover(aid) }

            @Suppress("UNCHECKED_CAST")
            val chapters = manager.loadChapterGroups(aid) as List<ChapterEntity>
            val chosen = if (mode == DownloadMode.SELECT_VOLUMES) chapters.filter { it.vid in request.selectedVids } else chapters
            val overwrite = mode == DownloadMode.OVERWRITE_ALL || mode == DownloadMode.SELECT_VOLUMES && request.overwriteSelected
            val stored = manager.cacheDao.cidsByAid(listOf(aid)).toSet()
            val toFetch = if (overwrite) chosen else chosen.filter { it.cid !in stored }
            val novelTitle = manager.novelDao.getNovel(aid)?.title ?: title
            manager.stateFlow.update { it + (aid to NovelDownloadProgress(aid, novelTitle, mode, 0, toFetch.size, "", 0, 0, 0, DownloadStatus.RUNNING)) }

            var done = 0
            var failed = 0
            val fetchedImages = LinkedHashSet<String>()
            for (chapter in toFetch) {
                currentCoroutineContext().ensureActive()
                val result = manager.api.fetchPagedList(aid, chapter.cid, language)
                val text = (result as? ApiSuccess<String>)?.value
                if (text.isNullOrBlank()) {
                    failed++
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val images = WenkuXmlParsers.extractImages(text) as List<String>
                    manager.cacheDao.insertChapter(
                        ChapterContentEntity(
                            chapter.cid, aid, language.name, text, text.toByteArray(Charsets.UTF_8).size,
                            Json.encodeToString(images), images.size, ContextChecks.fingerprint(text),
                            manager.helper.invoke() as Long,
                        ),
                    )
                    fetchedImages += images
                    done++
                }
                manager.stateFlow.update {
                    it + (aid to NovelDownloadProgress(aid, novelTitle, mode, done, toFetch.size, chapter.chapterTitle, 0, failed, 0, DownloadStatus.RUNNING))
                }
            }

            // Images: all of the fetched chapters' again when overwriting; else the missing ones of the fetched
            // chapters, and in SMART_UPDATE of every stored chapter too.
            val imageChapters = if (mode == DownloadMode.SMART_UPDATE) chosen else toFetch
            val images = if (overwrite) fetchedImages.toList()
                else manager.filterMissingImages(aid, imageChapters.mapTo(HashSet()) { it.cid })
            var imagesDone = 0
            var imagesFailed = 0
            for (url in images) {
                currentCoroutineContext().ensureActive()
                if (manager.cacheImage(url, overwrite)) imagesDone++ else imagesFailed++
            }

            val status = if (failed == 0) DownloadStatus.COMPLETED else DownloadStatus.FAILED
            manager.updateStatus(aid, status, done, toFetch.size, imagesDone, failed, imagesFailed)
            return status
        }
    }
}
