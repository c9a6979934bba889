/*
 * Merges an imported backup into the local database. Novels are reconciled field by field first;
 * then catalog volumes and chapters, reading progress, bookmarks, sessions, review drafts and
 * query-keyed records are written wherever they are absent locally or newer. The novel pass has to
 * run first because it fills catalogAids, which decides which volumes and chapters get inserted.
 * Later passes call fetchAndStore so every written row has a novel row for its aid. Cancellation
 * is checked only inside the novel loop.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.SearchHistoryEntry as ChapterRecord
import unnamed.VolumeRow as VolumeEntity

/**
 * The three counters are the only results besides database writes: counter counts imported novels
 * on the shelf after merging, syncCounter counts progress rows written, and remoteCounter counts
 * bookmarks inserted.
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
        val novelDao = database.getNovelDao()
        val catalogDao = database.getChapterDao()
        val progressDao = database.getReadingSessionDao()
        val bookmarkDao = database.getReadingProgressDao()
        val sessionDao = database.getBookmarkDao()
        val draftDao = database.getReviewDraftDao()
        val chapterRecordDao = database.getChapterContentDao()
        val shelfDao = database.getBookcaseDao()
        // Novels whose catalog (volumes and chapters) is taken from the import
        val catalogAids = HashSet<Int>()
        // Novels that were not on the shelf before and are put there by the import
        val addedToShelf = ArrayList<Int>()

        // usedOrders and nextOrder give imported shelf novels a position that does not clash with
        // existing ones; nextOrder starts one past the highest local order, or at 1 on an empty
        // shelf.
        @Suppress("UNCHECKED_CAST") val novelList = novelDao.getBookshelfNovels() as List<BookRecord>
        val usedOrders = novelList.mapTo(HashSet<Int>()) { it.shelfSortOrder }
        var nextOrder = (novelList.maxOfOrNull { it.shelfSortOrder } ?: 0) + 1

        for (imported in localBookmarks) {
            coroutineContext.ensureActive()
            val existing = novelDao.getNovel(imported.aid)
            val existingOnShelf = existing != null && existing.inBookshelf
            val onShelf = existingOnShelf || imported.inBookshelf
            if (onShelf) {
                // This also counts novels that were already on the shelf locally, not only newly
                // added ones.
                counter.count++
            }
            val importedUpdatedAt = imported.metaSyncedAtMs
            var latestChapterName = imported.latestSectionName
            val latestChapterId = imported.latestSectionCid
            val importedCatalogAt = imported.tocVersion
            var shelfOrder = imported.shelfSortOrder
            val aid = imported.aid
            // Only novels that the import puts on a previously empty slot of the shelf get a
            // ledger entry later.
            if (imported.inBookshelf && !existingOnShelf) {
                addedToShelf.add(aid)
            }
            // Keep the local shelf position; imported positions that collide get the next free one
            if (existing != null && existing.inBookshelf) {
                shelfOrder = existing.shelfSortOrder
            } else if (imported.inBookshelf) {
                // Example: local orders {1,2,3} give nextOrder 4. An imported order 2 collides and
                // becomes 4, with nextOrder then 5. An imported order 9 is free, so it is kept and
                // nextOrder rises to 10.
                if (usedOrders.add(shelfOrder)) {
                    nextOrder = maxOf(nextOrder, shelfOrder + 1)
                } else {
                    shelfOrder = nextOrder
                    usedOrders.add(shelfOrder)
                    nextOrder++
                }
            } else if (existing != null) {
                shelfOrder = existing.shelfSortOrder
            }

            // A novel unknown locally is stored as imported with no field merge, cloudSynced
            // cleared, and its whole catalog taken.
            if (existing == null) {
                novelDao.upsert(
                    imported.copy(inBookshelf = onShelf, cloudSynced = false, shelfSortOrder = shelfOrder)
                )
                catalogAids.add(imported.aid)
                continue
            }

            val existingUpdatedAt = existing.metaSyncedAtMs
            val existingChapterId = existing.latestSectionCid
            val existingCatalogAt = existing.tocVersion
            // Only a strictly newer imported catalog version replaces the local catalog.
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
            // A placeholder title on the newer record is replaced by the older title unless that
            // one is a placeholder too. With aid 12, newer "AID #12" and older "Foo", the result
            // is "Foo". A blank title left over becomes "AID 12".
            if (isAidPlaceholder(aid, title)) {
                if (!isAidPlaceholder(aid, olderTitle)) {
                    title = olderTitle
                } else if (title.isBlank()) {
                    title = "AID $aid"
                }
            }
            // A new chapter is flagged only for a novel already on the local shelf with a known
            // latest chapter, e.g. local 40 and imported 45.
            val hasNewChapter = existingOnShelf && existingChapterId > 0 && latestChapterId > existingChapterId
            val author = newer.author.ifBlank { older.author }
            val status = newer.bookStatus.ifBlank { older.bookStatus }
            val updateDate = newer.lastUpdate.ifBlank { older.lastUpdate }
            val intro = newer.introShort.ifBlank { older.introShort }
            // Zero counts and blank strings are treated as missing and taken from the older
            // record.
            val wordCount = if (newer.bookLength > 0) newer.bookLength else older.bookLength
            val fullIntro = newer.fullIntro.ifBlank { older.fullIntro }
            val maxChapterId = maxOf(existingChapterId, latestChapterId)
            // The chapter name follows the larger chapter id. The local name is kept when the
            // imported id is smaller or the imported name is blank, unless the local name is
            // blank. On equal ids the imported non-blank name stays.
            if (latestChapterId < existingChapterId || latestChapterName.isBlank()) {
                latestChapterName = existing.latestSectionName.ifBlank { latestChapterName }
            }
            val hitCount = if (newer.totalHits > 0) newer.totalHits else older.totalHits
            val pushCount = if (newer.pushCount > 0) newer.pushCount else older.pushCount
            val favCount = if (newer.favCount > 0) newer.favCount else older.favCount
            val rank = if (newer.dayHits > 0) newer.dayHits else older.dayHits
            val tags = newer.tagsCsv.ifBlank { older.tagsCsv }
            val shelfLabel: String
            val pinned: Boolean
            // Shelf category, cloudSynced and the unread flag stay local when the novel was
            // already shelved; otherwise the imported values apply, with cloudSynced false.
            if (existingOnShelf) {
                shelfLabel = existing.shelfCategory
                pinned = existing.cloudSynced
            } else {
                shelfLabel = imported.shelfCategory
                pinned = false
            }
            val hasUpdate = if (existingOnShelf) {
                existing.hasUnreadUpdate || hasNewChapter
            } else {
                imported.hasUnreadUpdate
            }
            val catalogUpdatedAt = maxOf(existingCatalogAt, importedCatalogAt)
            // The imported hash is used only when its catalog is newer and the hash is non-empty;
            // otherwise the local hash is kept.
            val catalogSource = (if (importedCatalogAt > existingCatalogAt && imported.tocSha256.isNotEmpty()) imported else existing).tocSha256
            val infoUpdatedAt = maxOf(existingUpdatedAt, importedUpdatedAt)
            val category = newer.contentLang.ifEmpty { older.contentLang }
            val press = newer.pressId.ifEmpty { older.pressId }
            // The copy is based on the newer record, so any field not listed here comes from it
            // unchanged.
            novelDao.upsert(
                newer.copy(
                    author = author,
                    tocVersion = catalogUpdatedAt,
                    tocSha256 = catalogSource,
                    metaSyncedAtMs = infoUpdatedAt,
                    title = title,
                    bookStatus = status,
                    lastUpdate = updateDate,
                    introShort = intro,
                    bookLength = wordCount,
                    fullIntro = fullIntro,
                    latestSectionCid = maxChapterId,
                    latestSectionName = latestChapterName,
                    totalHits = hitCount,
                    pushCount = pushCount,
                    favCount = favCount,
                    dayHits = rank,
                    tagsCsv = tags,
                    pressId = press,
                    contentLang = category,
                    inBookshelf = onShelf,
                    shelfCategory = shelfLabel,
                    cloudSynced = pinned,
                    hasUnreadUpdate = hasUpdate,
                    shelfSortOrder = shelfOrder,
                    lastAccessedMs = maxOf(existing.lastAccessedMs, imported.lastAccessedMs)
                )
            )
        }
        if (addedToShelf.isNotEmpty()) {
            // Each newly shelved novel gets a pending-add entry for the default account, stamped
            // when it is mapped.
            shelfDao.saveAll(addedToShelf.map { LedgerEntry(it, System.currentTimeMillis(), "__default_account__", "PENDING_ADD") })
        }

        // Novels without any local catalog take the imported one as well
        for (imported in localBookmarks) {
            if (!catalogAids.contains(imported.aid)) {
                // Novels with no local volumes take the imported catalog even when its version is
                // not newer.
                if (catalogDao.queryVolumes(listOf(imported.aid)).isEmpty()) {
                    catalogAids.add(imported.aid)
                }
            }
        }
        // Only volumes and chapters of novels in catalogAids are inserted; the rest of the
        // imported catalog is ignored.
        val volumes = bookmarkList.filter { catalogAids.contains(it.aid) }
        val chapters = noteList.filter { catalogAids.contains(it.aid) }
        if (volumes.isNotEmpty()) {
            catalogDao.insertVolumes(ArrayList(volumes))
        }
        if (chapters.isNotEmpty()) {
            catalogDao.insertChapters(chapters)
        }

        for (progress in volumeList) {
            // The placeholder novel is created before the timestamp check, so it exists even when
            // this progress row is skipped.
            fetchAndStore(novelDao, progress.aid)
            val existing = progressDao.load(progress.aid)
            // Equal timestamps keep the local row.
            if (existing != null && progress.updatedAtMs <= existing.updatedAtMs) {
                continue
            }
            progressDao.upsert(progress)
            syncCounter.count++
        }

        // Keys from local rows and from entries already taken make duplicates inside remoteList
        // skip as well, since add returns false for a seen key.
        val noteKeys = bookmarkDao.getAll().mapTo(HashSet()) { backupManager.bookmarkKey(it) }
        for (entry in remoteList) {
            if (noteKeys.add(backupManager.bookmarkKey(entry))) {
                fetchAndStore(novelDao, entry.aid)
                // The entry is inserted with id 0 rather than its imported id.
                bookmarkDao.insert(entry.copy(id = 0))
                remoteCounter.count++
            }
        }

        val sessionKeys = sessionDao.getAll().mapTo(HashSet()) { backupManager.sessionKey(it) }
        // Sessions are deduplicated the same way as bookmarks, but no counter records them.
        for (session in aidList) {
            if (sessionKeys.add(backupManager.sessionKey(session))) {
                fetchAndStore(novelDao, session.aid)
                sessionDao.upsert(session.copy(id = 0))
            }
        }

        for (draft in pendingList) {
            // Drafts are matched on aid and rid; unlike progress, a placeholder novel is created
            // only when the draft is actually written.
            val existing = draftDao.get(draft.aid, draft.rid)
            if (existing != null && draft.updatedAtMs <= existing.updatedAtMs) {
                continue
            }
            fetchAndStore(novelDao, draft.aid)
            draftDao.upsert(draft)
        }

        // When several local rows share a query, associateBy keeps the last one.
        val existingRecords = chapterRecordDao.getAll().associateBy { it.query }
        val newRecords = chapterList.filter { record ->
            val current = existingRecords[record.query]
            // A record is taken when its query is unknown locally or its searchedAtMs is strictly
            // later.
            current == null || record.searchedAtMs > current.searchedAtMs
        }
        // Returning here skips trim when nothing was inserted.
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
        // The placeholder title "AID n" is one that isAidPlaceholder recognises, so a later merge
        // can replace it with a real title.
        val record = novelDao.getNovel(novelId)
        if (record == null) {
            novelDao.upsert(BookRecord(aid = novelId, title = "AID $novelId"))
        }
    }

    companion object {
        /**
         * The check returns true for a blank or whitespace-only title, and for "AID 7" or "AID #7"
         * when the aid is 7; "AID 8" for aid 7 returns false.
         */
        fun isAidPlaceholder(record: Int, title: String): Boolean {
            val text = title.trim().toString()
            if (text.isEmpty()) return true
            return text == "AID $record" || text == "AID #$record"
        }
    }
}
