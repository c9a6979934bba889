/*
 * Syncs one novel's table of contents in a fixed order. It skips or short-circuits using the
 * stored record, writes all volumes and chapters, and removes rows absent from the new list. It
 * then repoints reading progress and bumps the revision. The result is SyncSkipped, SyncUnchanged
 * or SyncApplied.
 */
package unnamed

/**
 * 同步一本小说的目录：比对目录哈希，写入卷与章节，清理不在新目录中的记录，并修正阅读进度指向的章节。
 */
suspend fun syncChapters(
    services: CoroutineServices,
    aid: Int,
    nowSec: Long,
    incomingHash: String,
    language: AppLanguage,
    title: String,
    inputList: List<VolumeToc>
): Any? {
    val shelf    = services.progressDao
    val novels   = services.novelDao
    val chapters = services.tocDao
    // novels.meta_synced_at_ms holds milliseconds.
    val nowMs = nowSec * 1000L

    // ── 1. 幂等去重 ──────────────────────────────────────────────────────────
    val existing = novels.loadNovel(aid)
    if (existing != null) {
        // A stored sync time later than nowMs means this call is older than the last applied one,
        // so nothing is written.
        if (existing.tocSyncedAt > nowMs)    // 本地记录的同步时间晚于本次，直接返回
            return SyncSkipped(existing.tocRevision)
        // Unchanged requires a non-empty stored hash equal to incomingHash and the same language;
        // only the sync time is updated.
        if (existing.tocHash.isNotEmpty() && existing.tocHash == incomingHash
            && existing.language == language.name) {
            novels.updateTocSyncedAt(aid, nowMs)
            return SyncUnchanged(existing.tocRevision)  // hash 相同，无变化
        }
    } else {
        // 新小说先插入基本信息
        novels.updateNovel(BookRecord(
            aid = aid,
            contentLang = language.name,
            metaSyncedAtMs = nowMs,
            title = title,
        ))
    }

    // ── 2. 构建卷 / 章节实体 ─────────────────────────────────────────────────
    val volumes = inputList.mapIndexed { index, toc -> VolumeEntity(toc.id, aid, index, toc.title) }
    val allChapters = mutableListOf<ChapterEntity>()
    for (toc in inputList) {
        val chs = toc.chapters.mapIndexed { index, ch -> ChapterEntity(ch.id, toc.id, aid, index, ch.title) }
        allChapters.addAll(chs)
    }
    chapters.insertVolumes(volumes)
    chapters.insertChapters(allChapters)

    // ── 3. 清理不在新目录中的章节与卷 ───────────────────────────────────────
    val volumeIds = volumes.mapTo(LinkedHashSet()) { it.id }
    val chapterIds = allChapters.mapTo(LinkedHashSet()) { it.id }
    // Stale removal runs after insertion and is given the full sets of new chapter and volume ids.
    chapters.deleteStaleChapters(aid, chapterIds)
    chapters.deleteStaleVolumes(aid, volumeIds)

    // ── 4. 阅读进度所在位置的章节若已变化，改指向该位置的新章节 ─────────────
    val movedChapterId: Int? = run {
        val progress = shelf.loadProgress(aid) ?: return@run null
        val chapter = chapters.findChapterAt(aid, progress.chapterIndex) ?: return@run null
        // Progress is matched by chapterIndex. If the chapter now at that index has the same id
        // and title, nothing is updated and movedChapterId is null.
        if (chapter.id == progress.chapterId && chapter.title == progress.chapterTitle) return@run null
        shelf.updateProgress(chapter.id, aid, chapter.title, chapter.volumeTitle)
        chapter.id
    }

    // ── 5. 目录版本号加一并记录本次哈希 ─────────────────────────────────────
    val revision = 1L + (existing?.tocRevision ?: 0L)
    novels.updateToc(aid, revision, nowMs, incomingHash, language.name)
    return SyncApplied(revision, movedChapterId)
}
