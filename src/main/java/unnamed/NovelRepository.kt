/*
 * Reads and writes the novels table through Room. Reads go through performSuspending as read-only
 * and outside a transaction, while writes are not read-only and run in one. Queries over id lists
 * drop duplicate ids, split them into chunks of 400 and build one placeholder per id.
 * mergeAndUpsert and saveBook first read the current row with getNovel, then write it back through
 * upsert. observeNovelsMatching re-runs its query whenever the novels table changes.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlin.math.max
import kotlinx.coroutines.flow.Flow

class NovelRepository(
    val database: RoomDatabase,
) {
    val cache: EntityUpsertAdapter<Any> = EntityUpsertAdapter(ByteColumn(4), IdColumn(3))

    suspend fun getAllNovels() = performSuspending(database, true, false, NovelQuery(3))

    suspend fun getBookshelfNovels() = performSuspending(database, true, false, NovelQuery(8))

    // 去重后按每批 400 个 ID 查询书架状态
    suspend fun getBookshelfStatus(aids: List<Int>): List<Any?> {
        // Returning early on an empty list means no statement with an empty IN list is built.
        if (aids.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<Any?>()
        // For example, 950 distinct ids give chunks of 400, 400 and 150, so three queries run and
        // their rows are appended in chunk order.
        for (chunk in aids.distinct().chunked(400)) {
            val builder = StringBuilder()
            builder.append("SELECT aid, title, in_bookshelf FROM novels WHERE aid IN (")
            // appendPlaceholders writes one comma-separated question mark per id in the chunk.
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            val rows: List<Any?> = performSuspending(database, true, false, NovelStatement(sql, chunk, 4))
            result.addAll(rows)
        }
        return result
    }

    // 与已有记录合并后写入：新值为空时保留旧值，书架中的小说出现新章节时标记未读更新
    suspend fun mergeAndUpsert(novel: BookRecord) {
        val existing = getNovel(novel.aid)
        if (existing == null) {
            upsert(novel)
        } else {
            val oldLatest = existing.latestSectionCid
            // A new chapter counts only for a novel already on the shelf, with a known old cid,
            // whose cid grew; old 120 and new 125 on the shelf gives true, while an old value of 0
            // gives false.
            val hasNewChapter = existing.inBookshelf && oldLatest > 0 && novel.latestSectionCid > oldLatest
            // Strings fall back to the old value when they are empty, and counts fall back when
            // they are 0 or less. Timestamps take the larger of the two values. hasUnreadUpdate
            // can be set here but is never cleared.
            upsert(
                existing.copy(
                    title = novel.title.ifEmpty { existing.title },
                    metaSyncedAtMs = max(existing.metaSyncedAtMs, novel.metaSyncedAtMs),
                    author = novel.author.ifEmpty { existing.author },
                    fullIntro = novel.fullIntro.ifEmpty { existing.fullIntro },
                    introShort = novel.introShort.ifEmpty { existing.introShort },
                    tagsCsv = novel.tagsCsv.ifEmpty { existing.tagsCsv },
                    bookLength = if (novel.bookLength <= 0) existing.bookLength else novel.bookLength,
                    latestSectionName = novel.latestSectionName.ifEmpty { existing.latestSectionName },
                    latestSectionCid = if (novel.latestSectionCid > 0) novel.latestSectionCid else oldLatest,
                    lastUpdate = novel.lastUpdate.ifEmpty { existing.lastUpdate },
                    totalHits = if (novel.totalHits <= 0) existing.totalHits else novel.totalHits,
                    pushCount = if (novel.pushCount <= 0) existing.pushCount else novel.pushCount,
                    favCount = if (novel.favCount <= 0) existing.favCount else novel.favCount,
                    dayHits = if (novel.dayHits <= 0) existing.dayHits else novel.dayHits,
                    pressId = novel.pressId.ifEmpty { existing.pressId },
                    bookStatus = novel.bookStatus.ifEmpty { existing.bookStatus },
                    contentLang = novel.contentLang.ifEmpty { existing.contentLang },
                    hasUnreadUpdate = existing.hasUnreadUpdate || hasNewChapter,
                    lastAccessedMs = max(existing.lastAccessedMs, novel.lastAccessedMs),
                )
            )
        }
    }

    /**
     * The query result is cast to BookRecord?, so a missing row gives null.
     */
    suspend fun getNovel(aid: Int): BookRecord? = performSuspending(database, true, false, VolumeChapterQuery(aid, 7)) as BookRecord?

    suspend fun queryByAid(aid: Int) = performSuspending(database, true, false, VolumeChapterQuery(aid, 8)) as ChapterRecord2?

    suspend fun saveNovel(novel: BookRecord) {
        performInTransactionSuspending(database, NovelTransaction(this, novel, null, 4))
    }

    /**
     * Clears the shelf, cloud-synced and unread-update flags for every aid in a single statement,
     * with one placeholder per aid and no chunking.
     */
    suspend fun removeFromBookshelf(aids: List<Int>) {
        val builder = StringBuilder()
        builder.append("\n        UPDATE novels\n        SET in_bookshelf = 0,\n            cloud_synced = 0,\n            has_unread_update = 0\n        WHERE aid IN (")
        appendPlaceholders(builder, aids.size)
        // The trailing newline and spaces are only whitespace in the SQL.
        val sql = builder.append(")").append("\n").append("        ").toString()
        performSuspending(database, false, true, NovelStatement<Unit>(sql, aids, 5))
    }

    suspend fun updateFlags(aid: Int) {
        performSuspending(database, false, true, VolumeChapterQuery(aid, 11))
    }

    suspend fun updateState(aid: Int) {
        performSuspending(database, false, true, VolumeChapterQuery(aid, 10))
    }

    suspend fun upsert(novel: BookRecord) {
        performSuspending(database, false, true, NovelWrite(this, novel, 9))
    }
    /**
     * Writes a book of the cloud bookcase that the shelf did not hold yet (CacheRepository.downloadChapter): its
     * meta, [intro] and [title], on the shelf at [sortOrder] and cloud-synced. The novels table has no cover column
     * (cover URLs are built from the aid), so [coverUrl] is not stored; [accountKey] is the ledger's account.
     */
    suspend fun saveBook(aid: Int, accountKey: String, meta: BookOverrides, intro: String, title: String,
            language: AppLanguage, syncedAtMs: Long, sortOrder: Int, coverUrl: String) {
        // Starts from the stored row, or a new BookRecord with just the aid. Unlike
        // mergeAndUpsert, the meta values replace the old ones even when empty, and the copy then
        // sets language, sync time, title, intro, shelf flags and sort order.
        upsert(withMeta(getNovel(aid) ?: BookRecord(aid = aid), meta).copy(
            contentLang = language.name, metaSyncedAtMs = syncedAtMs, title = title, fullIntro = intro,
            inBookshelf = true, cloudSynced = true, shelfSortOrder = sortOrder))
    }

    /**
     * Copies each BookOverrides field onto the matching column. latestChapterId maps to
     * latestSectionCid and latestChapterTitle to latestSectionName, and all other fields keep the
     * row's values.
     */
    private fun withMeta(row: BookRecord, meta: BookOverrides) = row.copy(
        author = meta.author, bookStatus = meta.bookStatus, pressId = meta.pressId, bookLength = meta.bookLength,
        lastUpdate = meta.lastUpdate, latestSectionCid = meta.latestChapterId, latestSectionName = meta.latestChapterTitle,
        dayHits = meta.dayHits, totalHits = meta.totalHits, pushCount = meta.pushCount, favCount = meta.favCount,
        tagsCsv = meta.tags)

    /**
     * The shelf's novels whose title, author or tags hold [keyword] or whose aid is it, in shelf order, again on
     * every change of novels (ArticleLoader.searchNovels; the same query as DatabaseOperation case 15).
     */
    fun observeNovelsMatching(keyword: String): Flow<List<BookRecord>> = createFlow(database, false, arrayOf("novels")) {
        // The same keyword fills all four placeholders. The three LIKE tests match it anywhere in
        // the text, and the last test compares it exactly with the aid as text, so "42" matches
        // aid 42 and any title containing 42.
        val statement = it.prepare("SELECT * FROM novels WHERE in_bookshelf = 1 AND (title LIKE '%' || ? || '%'" +
            " OR author LIKE '%' || ? || '%' OR tags_csv LIKE '%' || ? || '%' OR CAST(aid AS TEXT) = ?) ORDER BY shelf_sort_order ASC")
        try {
            for (index in 1..4) statement.bindText(index, keyword)
            buildList { while (statement.step()) add(NovelStatement.readNovel(statement)) }
        } finally {
            // The statement is closed in finally, even when binding or stepping throws.
            statement.close()
        }
    }

    /** Drops the novels off the shelf (ActionDispatcher2's case 7, as CacheBlocks.cleanUp runs it); the count of rows. */
    suspend fun deleteUnreferenced(): Int = performSuspending(database, false, true, NovelStatement<Int>("DELETE FROM novels WHERE in_bookshelf = 0", emptyList(), 1))

    /** How many novels are off the shelf, the rows deleteUnreferenced would drop. */
    suspend fun countSavedItems(): Int = performSuspending(database, true, false, NovelStatement<List<Int>>("SELECT COUNT(*) FROM novels WHERE in_bookshelf = 0", emptyList(), 0)).first()

    /** The novels [aids], 400 ids a query. */
    suspend fun loadNovelsInChunks(aids: List<Int>): List<BookRecord> = aids.distinct().chunked(400).flatMap { chunk ->
        performSuspending(database, true, false, NovelStatement<List<BookRecord>>("SELECT * FROM novels WHERE aid IN (${chunk.joinToString(",") { "?" }})", chunk, 4))
    }
}
