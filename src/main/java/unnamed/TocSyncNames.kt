package unnamed

import androidx.room.util.performSuspending

// syncChapters (ChapterSyncCoroutine2) names the DAOs of novels, volumes, chapters and reading_progress and their rows
// in its own words; each name here stands for the member or query it gives.

typealias VolumeEntity = VolumeRow

val BookRecord.tocSyncedAt: Long get() = metaSyncedAtMs
val BookRecord.tocRevision: Long get() = tocVersion
val BookRecord.tocHash: String get() = tocSha256
val BookRecord.language: String get() = contentLang

val VolumeRow.id: Int get() = vid

suspend fun NovelRepository.loadNovel(aid: Int): BookRecord? = getNovel(aid)

suspend fun NovelRepository.updateNovel(novel: BookRecord) = upsert(novel)

suspend fun NovelRepository.updateTocSyncedAt(aid: Int, syncedAtMs: Long) {
    val row = getNovel(aid) ?: return
    upsert(row.copy(metaSyncedAtMs = syncedAtMs))
}

suspend fun NovelRepository.updateToc(aid: Int, revision: Long, syncedAtMs: Long, hash: String, language: String) {
    val row = getNovel(aid) ?: return
    upsert(row.copy(tocVersion = revision, metaSyncedAtMs = syncedAtMs, tocSha256 = hash, contentLang = language))
}

suspend fun ChapterStore.insertVolumes(volumes: List<VolumeRow>) = insertVolumes(ArrayList(volumes))

suspend fun ChapterStore.deleteStaleChapters(aid: Int, keep: LinkedHashSet<Int>) = deleteChapters(aid, keep)

suspend fun ChapterStore.deleteStaleVolumes(aid: Int, keep: LinkedHashSet<Int>) = deleteVolumes(aid, keep)

/** Chapter [cid] of book [aid] in the stored TOC (VolumeChapterQuery case 15), with its volume; null when it is gone. */
@Suppress("UNCHECKED_CAST")
suspend fun ChapterStore.findChapterAt(aid: Int, cid: Int): ChapterPlace? =
    (performSuspending(db, true, false, VolumeChapterQuery(aid, 15)) as List<ChapterListItem>)
        .firstOrNull { it.cid == cid }?.let { ChapterPlace(it.cid, it.vid, it.chapterTitle, it.volumeTitle) }

/** The book's reading progress (VolumeChapterQuery case 12) as the place of its chapter; null when none is stored. */
suspend fun ShelfDao.loadProgress(aid: Int): ChapterPlace? =
    (performSuspending(database, true, false, VolumeChapterQuery(aid, 12)) as ReadingProgressEntity?)
        ?.let { ChapterPlace(it.cid, it.vid, it.chapterTitle, it.volumeTitle) }

/** The progress row of book [aid] moved to volume [vid] with the chapter's new titles (MultiActionFunction case 1). */
suspend fun ShelfDao.updateProgress(vid: Int, aid: Int, chapterTitle: String, volumeTitle: String) {
    performSuspending(database, false, true, MultiActionFunction(vid, aid, volumeTitle, chapterTitle))
}

val ChapterEntity.id: Int get() = cid
