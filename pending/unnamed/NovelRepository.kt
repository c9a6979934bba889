package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlin.math.max

class NovelRepository(
    val database: RoomDatabase,
) {
    val cache: TableWriter = TableWriter(ByteColumn(4), false, IdColumn(3), 15)

    suspend fun getAllNovels() = performSuspending(database, true, false, NovelQuery(3))

    suspend fun getBookshelfNovels() = performSuspending(database, true, false, NovelQuery(8))

    // 去重后按每批 400 个 ID 查询书架状态
    suspend fun getBookshelfStatus(aids: List<Int>): List<Any?> {
        // Returning early avoids building a query with an empty IN list.
        if (aids.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<Any?>()
        // Duplicates are dropped before chunking, and 400 ids per statement keeps within SQLite's
        // bound-variable limit. For example, 1000 distinct ids run three queries of 400, 400 and
        // 200.
        for (chunk in aids.distinct().chunked(400)) {
            val builder = StringBuilder()
            builder.append("SELECT aid, title, in_bookshelf FROM novels WHERE aid IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            val rows: List<Any?> = performSuspending(database, true, false, NovelStatement(sql, chunk, 4))
            result.addAll(rows)
        }
        return result
    }

    // 与已有记录合并后写入：新值为空时保留旧值，书架中的小说出现新章节时标记未读更新
    suspend fun mergeAndUpsert(novel: Novel) {
        val existing = getNovel(novel.aid)
        // A novel not yet stored is written as given, with no merging and no unread flag.
        if (existing == null) {
            upsert(novel)
        } else {
            val oldLatest = existing.latestChapterId
            // Only a bookshelf novel with a known latest chapter that now reports a higher id gets
            // flagged. Old 120 and new 125 flags it, while an old value of 0 never does.
            val hasNewChapter = existing.inBookshelf && oldLatest > 0 && novel.latestChapterId > oldLatest
            // Empty strings and counts of zero or below mean no data and keep the stored value.
            // Both timestamps keep the larger value, and an existing unread flag is never cleared
            // here.
            upsert(
                existing.copy(
                    title = novel.title.ifEmpty { existing.title },
                    lastUpdated = max(existing.lastUpdated, novel.lastUpdated),
                    author = novel.author.ifEmpty { existing.author },
                    cover = novel.cover.ifEmpty { existing.cover },
                    intro = novel.intro.ifEmpty { existing.intro },
                    tags = novel.tags.ifEmpty { existing.tags },
                    wordCount = if (novel.wordCount <= 0) existing.wordCount else novel.wordCount,
                    latestChapterTitle = novel.latestChapterTitle.ifEmpty { existing.latestChapterTitle },
                    latestChapterId = if (novel.latestChapterId > 0) novel.latestChapterId else oldLatest,
                    updateDate = novel.updateDate.ifEmpty { existing.updateDate },
                    totalHits = if (novel.totalHits <= 0) existing.totalHits else novel.totalHits,
                    monthHits = if (novel.monthHits <= 0) existing.monthHits else novel.monthHits,
                    weekHits = if (novel.weekHits <= 0) existing.weekHits else novel.weekHits,
                    dayHits = if (novel.dayHits <= 0) existing.dayHits else novel.dayHits,
                    publisher = novel.publisher.ifEmpty { existing.publisher },
                    status = novel.status.ifEmpty { existing.status },
                    source = novel.source.ifEmpty { existing.source },
                    hasUnreadUpdate = existing.hasUnreadUpdate || hasNewChapter,
                    lastReadAt = max(existing.lastReadAt, novel.lastReadAt),
                )
            )
        }
    }

    suspend fun getNovel(aid: Int): Novel? = performSuspending(database, true, false, AidStatement(aid, 7))

    suspend fun queryByAid(aid: Int) = performSuspending(database, true, false, AidStatement(aid, 8))

    suspend fun saveNovel(novel: Novel) {
        performInTransactionSuspending(database, NovelTransaction(this, novel, null, 4))
    }

    suspend fun removeFromBookshelf(aids: List<Int>) {
        val builder = StringBuilder()
        // Leaving the bookshelf also resets cloud_synced and has_unread_update for every listed
        // id.
        builder.append("\n        UPDATE novels\n        SET in_bookshelf = 0,\n            cloud_synced = 0,\n            has_unread_update = 0\n        WHERE aid IN (")
        appendPlaceholders(builder, aids.size)
        val sql = builder.append(")").append("\n").append("        ").toString()
        performSuspending(database, false, true, NovelStatement(sql, aids, 5))
    }

    suspend fun updateFlags(aid: Int) {
        performSuspending(database, false, true, AidStatement(aid, 11))
    }

    suspend fun updateState(aid: Int) {
        performSuspending(database, false, true, AidStatement(aid, 10))
    }

    suspend fun upsert(novel: Novel) {
        performSuspending(database, false, true, NovelWrite(this, novel, 9))
    }
}
