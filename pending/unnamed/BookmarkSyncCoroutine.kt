package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Merges imported rows into the local database. Local data wins on ties, and the counters report
 * shelved novels, applied progress rows and added bookmarks.
 */
class BookmarkSyncCoroutine(
    val backupManager: BackupManager,
    val localBookmarks: List<BookRecord>,
    val counter: Counter2,
    val bookmarkList: List<VolumeEntity>,
    val noteList: List<ChapterEntity>,
    val volumeList: List<ReadingProgressEntity>,
    val syncCounter: Counter2,
    val remoteList: List<BookmarkNote>,
    val remoteCounter: Counter2,
    val aidList: List<ReadingSession>,
    val pendingList: List<ReviewDraftRow>,
    val chapterList: List<ChapterRecord>
) {

    suspend fun run() {
        val database = backupManager.database
        val novelDao = database.novelDao()
        val catalogDao = database.catalogDao()
        val progressDao = database.readingProgressDao()
        val bookmarkDao = database.bookmarkNoteDao()
        val sessionDao = database.readingSessionDao()
        val draftDao = database.reviewDraftDao()
        val chapterRecordDao = database.chapterRecordDao()
        val shelfDao = database.shelfDao()
        // Novels whose catalog (volumes and chapters) is taken from the import
        val catalogAids = HashSet<Int>()
        // Novels that were not on the shelf before and are put there by the import
        val addedToShelf = ArrayList<Int>()

        val novelList = novelDao.loadAllNovelsSorted()
        val usedOrders = novelList.mapTo(HashSet<Int>()) { it.shelfOrder }
        // The first free shelf slot is one past the highest local order. An empty library starts
        // at 1.
        var nextOrder = (novelList.maxOfOrNull { it.shelfOrder } ?: 0) + 1

        for (imported in localBookmarks) {
            // Cancellation is checked before each imported novel, so an abort leaves whole novels
            // merged.
            coroutineContext.ensureActive()
            val existing = novelDao.loadNovel(imported.aid)
            val existingOnShelf = existing != null && existing.inBookshelf
            val onShelf = existingOnShelf || imported.inBookshelf
            if (onShelf) {
                // Counts every imported novel that ends up on the shelf, including ones already
                // shelved locally.
                counter.count++
            }
            val importedUpdatedAt = imported.infoUpdatedAt
            var latestChapterName = imported.latestChapterName
            val latestChapterId = imported.latestChapterId
            val importedCatalogAt = imported.catalogUpdatedAt
            var shelfOrder = imported.shelfOrder
            val aid = imported.aid
            if (imported.inBookshelf && !existingOnShelf) {
                addedToShelf.add(aid)
            }
            // Keep the local shelf position; imported positions that collide get the next free one
            if (existing != null && existing.inBookshelf) {
                shelfOrder = existing.shelfOrder
            } else if (imported.inBookshelf) {
                // Example: local orders {1, 2, 5} give nextOrder 6. An imported order 3 is kept
                // and nextOrder stays 6. An imported 5 collides, becomes 6, and nextOrder moves to
                // 7.
                if (usedOrders.add(shelfOrder)) {
                    nextOrder = maxOf(nextOrder, shelfOrder + 1)
                } else {
                    shelfOrder = nextOrder
                    usedOrders.add(shelfOrder)
                    nextOrder++
                }
            } else if (existing != null) {
                shelfOrder = existing.shelfOrder
            }

            if (existing == null) {
                novelDao.updateNovel(
                    imported.copy(inBookshelf = onShelf, pinned = false, shelfOrder = shelfOrder)
                )
                catalogAids.add(imported.aid)
                continue
            }

            val existingUpdatedAt = existing.infoUpdatedAt
            val existingChapterId = existing.latestChapterId
            val existingCatalogAt = existing.catalogUpdatedAt
            // The imported catalog replaces the local one only when strictly newer.
            if (importedCatalogAt > existingCatalogAt) {
                catalogAids.add(aid)
            }
            // The more recently updated record wins, blanks are filled from the other one
            val newer: BookRecord
            val older: BookRecord
            // On equal timestamps the local record counts as newer.
            if (importedUpdatedAt > existingUpdatedAt) {
                older = existing
                newer = imported
            } else {
                newer = existing
                older = imported
            }
            var title = newer.title
            val olderTitle = older.title
            // A placeholder title yields to a real one from the other record. Two placeholders
            // keep the newer one unless it is blank.
            if (isAidPlaceholder(aid, title)) {
                if (!isAidPlaceholder(aid, olderTitle)) {
                    title = olderTitle
                } else if (title.isBlank()) {
                    title = "AID $aid"
                }
            }
            // A newer chapter is flagged only for novels already shelved locally with a known
            // chapter id above 0.
            val hasNewChapter = existingOnShelf && existingChapterId > 0 && latestChapterId > existingChapterId
            val author = newer.author.ifBlank { older.author }
            val status = newer.status.ifBlank { older.status }
            val updateDate = newer.updateDate.ifBlank { older.updateDate }
            val intro = newer.intro.ifBlank { older.intro }
            // Zero counts as unknown for the numeric fields, so a 0 never overwrites a real value.
            val wordCount = if (newer.wordCount > 0) newer.wordCount else older.wordCount
            val coverUrl = newer.coverUrl.ifBlank { older.coverUrl }
            val maxChapterId = maxOf(existingChapterId, latestChapterId)
            // The chapter name follows the higher chapter id. When the import is behind or has no
            // name, the local name is kept unless it is blank.
            if (latestChapterId < existingChapterId || latestChapterName.isBlank()) {
                latestChapterName = existing.latestChapterName.ifBlank { latestChapterName }
            }
            val hitCount = if (newer.hitCount > 0) newer.hitCount else older.hitCount
            val pushCount = if (newer.pushCount > 0) newer.pushCount else older.pushCount
            val favCount = if (newer.favCount > 0) newer.favCount else older.favCount
            val rank = if (newer.rank > 0) newer.rank else older.rank
            val tags = newer.tags.ifBlank { older.tags }
            val shelfLabel: String
            val pinned: Boolean
            if (existingOnShelf) {
                shelfLabel = existing.shelfLabel
                pinned = existing.pinned
            } else {
                shelfLabel = imported.shelfLabel
                pinned = false
            }
            val hasUpdate = if (existingOnShelf) {
                existing.hasUpdate || hasNewChapter
            } else {
                imported.hasUpdate
            }
            val catalogUpdatedAt = maxOf(existingCatalogAt, importedCatalogAt)
            // An empty imported source never replaces the local one.
            val catalogSource = (if (importedCatalogAt >= existingCatalogAt && imported.catalogSource.isNotEmpty()) imported else existing).catalogSource
            val infoUpdatedAt = maxOf(existingUpdatedAt, importedUpdatedAt)
            val category = newer.category.ifEmpty { older.category }
            val press = newer.press.ifEmpty { older.press }
            // Fields not overridden here come from whichever record is newer.
            novelDao.updateNovel(
                newer.copy(
                    author = author,
                    catalogUpdatedAt = catalogUpdatedAt,
                    catalogSource = catalogSource,
                    infoUpdatedAt = infoUpdatedAt,
                    title = title,
                    status = status,
                    updateDate = updateDate,
                    intro = intro,
                    wordCount = wordCount,
                    coverUrl = coverUrl,
                    latestChapterId = maxChapterId,
                    latestChapterName = latestChapterName,
                    hitCount = hitCount,
                    pushCount = pushCount,
                    favCount = favCount,
                    rank = rank,
                    tags = tags,
                    press = press,
                    category = category,
                    inBookshelf = onShelf,
                    shelfLabel = shelfLabel,
                    pinned = pinned,
                    hasUpdate = hasUpdate,
                    shelfOrder = shelfOrder,
                    lastOpenedAt = maxOf(existing.lastOpenedAt, imported.lastOpenedAt)
                )
            )
        }
        if (addedToShelf.isNotEmpty()) {
            shelfDao.insertAll(addedToShelf)
        }

        // Novels without any local catalog take the imported one as well
        for (imported in localBookmarks) {
            if (!catalogAids.contains(imported.aid)) {
                if (catalogDao.getVolumes(imported.aid).isEmpty()) {
                    catalogAids.add(imported.aid)
                }
            }
        }
        val volumes = bookmarkList.filter { catalogAids.contains(it.aid) }
        val chapters = noteList.filter { catalogAids.contains(it.aid) }
        if (volumes.isNotEmpty()) {
            catalogDao.insertVolumes(volumes)
        }
        if (chapters.isNotEmpty()) {
            catalogDao.insertChapters(chapters)
        }

        for (progress in volumeList) {
            // Ensures a novel row exists before dependent rows are written, even when the progress
            // row is then skipped.
            fetchAndStore(novelDao, progress.aid)
            val existing = progressDao.getProgress(progress.aid)
            // Equal timestamps keep the local progress.
            if (existing != null && progress.updatedAt <= existing.updatedAt) {
                continue
            }
            progressDao.upsert(progress)
            syncCounter.count++
        }

        val noteKeys = bookmarkDao.getAll().mapTo(HashSet()) { backupManager.bookmarkKey(it) }
        for (entry in remoteList) {
            // The key set also drops duplicates within the imported list. Identity comes from
            // bookmarkKey, and the imported id is cleared to 0.
            if (noteKeys.add(backupManager.bookmarkKey(entry))) {
                fetchAndStore(novelDao, entry.aid)
                bookmarkDao.insert(entry.copy(id = 0))
                remoteCounter.count++
            }
        }

        val sessionKeys = sessionDao.getAll().mapTo(HashSet()) { backupManager.sessionKey(it) }
        for (session in aidList) {
            // Sessions are deduplicated like bookmarks but are not counted.
            if (sessionKeys.add(backupManager.sessionKey(session))) {
                fetchAndStore(novelDao, session.aid)
                sessionDao.insert(session.copy(id = 0))
            }
        }

        for (draft in pendingList) {
            val existing = draftDao.get(draft.aid, draft.cid)
            // Drafts are matched by aid and cid. The novel row is only ensured for drafts that are
            // written.
            if (existing != null && draft.updatedAt <= existing.updatedAt) {
                continue
            }
            fetchAndStore(novelDao, draft.aid)
            draftDao.upsert(draft)
        }

        // Chapter records are matched by id, and only strictly newer imports are kept.
        val existingRecords = chapterRecordDao.getAll().associateBy { it.id }
        val newRecords = chapterList.filter { record ->
            val current = existingRecords[record.id]
            current == null || record.updatedAt > current.updatedAt
        }
        // With nothing inserted, trim is skipped too.
        if (newRecords.isEmpty()) {
            return
        }
        chapterRecordDao.insertAll(newRecords)
        chapterRecordDao.trim()
    }

    // Makes sure a novel row exists for the given aid, creating a placeholder if needed
    suspend fun fetchAndStore(
        novelDao: NovelRepository,
        novelId: Int
    ) {
        val record = novelDao.loadNovel(novelId)
        if (record == null) {
            // The title uses the form isAidPlaceholder recognises, so a later import with a real
            // title replaces it.
            novelDao.updateNovel(BookRecord(aid = novelId, title = "AID $novelId"))
        }
    }

    companion object {
        /**
         * Example for aid 12: "", "  AID 12 " and "AID #12" are placeholders, "Book 12" is not.
         */
        fun isAidPlaceholder(record: Int, title: String): Boolean {
            val text = title.trim().toString()
            if (text.isEmpty()) return true
            return text == "AID $record" || text == "AID #$record"
        }
    }
}
