package unnamed

import androidx.room.withTransaction
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/**
 * The store of the novels' tables of contents that ServiceFactory hands out (servicesLazy) and CacheRepository
 * took as Notifier. [saveVolumes] writes one novel's volumes and chapters in one transaction, drops the volumes and
 * chapters the new list no longer has, and bumps the novel's toc_version with the list's SHA-256; the same list in
 * the same language changes nothing. The first commit's fuller form, syncChapters (ChapterSyncCoroutine2), also
 * gives the reading progress its chapter's new volume and titles (it looks the progress's cid up in the new TOC).
 */
class CoroutineServices(private val database: Wenku8Database) {
    /** The DAOs syncChapters (ChapterSyncCoroutine2) reads: reading_progress, novels, volumes and chapters. */
    val progressDao: ShelfDao get() = database.getReadingSessionDao()
    val novelDao: NovelRepository get() = database.getNovelDao()
    val tocDao: ChapterStore get() = database.getChapterDao()

    suspend fun saveVolumes(aid: Int, language: AppLanguage, syncedAtMs: Long, volumes: List<VolumeToc>, title: String) {
        val hash = ContextChecks.fingerprint(volumes.joinToString("\n") { volume ->
            volume.id.toString() + "\t" + volume.title + volume.chapters.joinToString("") { "\n" + it.id + "\t" + it.title }
        })
        database.withTransaction {
            val novels = database.getNovelDao()
            val row = novels.getNovel(aid)
            if (row != null && row.tocSha256 == hash && row.contentLang == language.name) return@withTransaction
            val toc = database.getChapterDao()
            val chapters = volumes.flatMap { volume ->
                volume.chapters.mapIndexed { index, chapter -> ChapterEntity(chapter.id, volume.id, aid, index, chapter.title) }
            }
            toc.insertVolumes(ArrayList(volumes.mapIndexed { index, volume -> VolumeRow(volume.id, aid, index, volume.title) }))
            toc.insertChapters(chapters)
            toc.deleteChapters(aid, chapters.mapTo(LinkedHashSet()) { it.cid })
            toc.deleteVolumes(aid, volumes.mapTo(LinkedHashSet()) { it.id })
            novels.upsert((row ?: BookRecord(aid = aid, title = title, metaSyncedAtMs = syncedAtMs)).copy(
                contentLang = language.name, tocVersion = (row?.tocVersion ?: 0L) + 1, tocSha256 = hash))
        }
    }
}
