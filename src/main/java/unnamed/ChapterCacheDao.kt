/*
 * Reads, writes and deletes rows of the chapter_contents table through Room's performSuspending,
 * with each SQL statement wrapped in a NovelStatement, SuspendBlock, VolumeChapterQuery,
 * ChunkQuery or DispatchFunction object. The id-list methods share one pattern: remove duplicate
 * ids, split them into groups of 400, run one statement per group with one bound placeholder per
 * id, and combine the results. Chapter text is read apart from its metadata row, in pieces when it
 * is long.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Data access for the chapter_contents table.
 */
class ChapterCacheDao(@JvmField val database: RoomDatabase) {
    /**
     * Example: 950 distinct ids run as three queries with 400, 400 and 150 placeholders. Rows come
     * back in chunk order, not in the order of chapterIds. An empty list returns without touching
     * the database.
     */
    suspend fun queryContentRows(chapterIds: ArrayList<Int>): List<ChapterContentRow> {
        if (chapterIds.isEmpty()) return emptyList()
        val rows = ArrayList<ChapterContentRow>()
        for (chunk in chapterIds.distinct().chunked(400)) {
            val sql = """
        SELECT cid, aid, byte_length, image_urls_json, image_count
        FROM chapter_contents
        WHERE cid IN (${chunk.joinToString(",") { "?" }})
        """
            rows += performSuspending(database, true, false, NovelStatement<List<ChapterContentRow>>(sql, chunk, 2))
        }
        return rows
    }

    suspend fun cidsByAid(aids: List<Int>): List<Int> {
        if (aids.isEmpty()) return emptyList()
        val result = mutableListOf<Int>()
        for (aidChunk in aids.distinct().chunked(400)) {
            val cidSql = "SELECT cid FROM chapter_contents WHERE aid IN (${aidChunk.joinToString(",") { "?" }})"
            result += performSuspending(database, true, false, NovelStatement<List<Int>>(cidSql, aidChunk, 0))
        }
        return result
    }

    /**
     * Duplicates are removed before chunking, so each cid appears in only one DELETE. The return
     * value is the sum of the per-chunk counts.
     */
    suspend fun deleteContents(cids: ArrayList<Int>): Int {
        if (cids.isEmpty()) return 0
        var affected = 0
        for (chunk in cids.distinct().chunked(400)) {
            val sql = "DELETE FROM chapter_contents WHERE cid IN (${chunk.joinToString(",") { "?" }})"
            affected += performSuspending(database, false, true, NovelStatement<Int>(sql, chunk, 1))
        }
        return affected
    }

    @JvmField val writer = EntityUpsertAdapter<Any>(ByteColumn(1), IdColumn(1))

    suspend fun insertChapters(chapters: List<ChapterContentEntity>) {
        performSuspending(database, false, true, SuspendBlock(this, chapters, 18))
    }

    suspend fun insertChapter(chapter: ChapterContentEntity) {
        performSuspending(database, false, true, SuspendBlock(this, chapter, 19))
    }

    /**
     * Reads chapter content; content longer than 256000 characters is read in chunks of that size.
     */
    suspend fun readContent(cid: Int): String? {
        // A missing metadata row yields null, unlike the empty string returned when byte_length is
        // zero or negative.
        val row = performSuspending(database, true, false, VolumeChapterQuery(cid, 2)) as ChapterContentRow? ?: return null
        val totalSize = row.byteLength
        return when {
            totalSize <= 0 -> ""
            // Substring offsets start at 1, so a single read from offset 1 with length totalSize
            // covers the whole text.
            totalSize <= 256_000 -> performSuspending(database, true, false, ChunkQuery(1, totalSize, cid))
            else -> {
                val sb = StringBuilder(totalSize)
                var offset = 1
                while (offset <= totalSize) {
                    // Example with totalSize 600000: reads start at offsets 1, 256001 and 512001,
                    // with sizes 256000, 256000 and 88000, when each piece returns as many code
                    // points as were requested.
                    val readSize = minOf(256_000, totalSize - offset + 1)
                    // A null or empty piece ends the loop early, so the text returned can be
                    // shorter than totalSize instead of the loop running forever.
                    val chunk = performSuspending(database, true, false, ChunkQuery(offset, readSize, cid)) ?: break
                    if (chunk.isEmpty()) break
                    sb.append(chunk)
                    // Advances by the code points returned (SQLite's SUBSTR counts them), not by readSize.
                    offset += chunk.codePointCount(0, chunk.length)
                }
                sb.toString()
            }
        }
    }

    /** image_urls_json of every cached chapter with images (DispatchFunction's case 13). */
    @Suppress("UNCHECKED_CAST")
    suspend fun imageUrlLists(): List<String> =
        performSuspending(database, true, false, DispatchFunction(13.toByte())) as List<String>

    /** The novels with cached chapters that are not among [keys] (the shelf's aids). */
    suspend fun findCachedIds(keys: List<*>): List<Int> =
        performSuspending(database, true, false, NovelStatement<List<Int>>("SELECT DISTINCT aid FROM chapter_contents", emptyList(), 0)).filter { it !in keys }

    /** Every cached chapter without its text (DispatchFunction's case 12). */
    suspend fun loadResult(): List<ChapterContentRow> = performSuspending(database, true, false,
        NovelStatement<List<ChapterContentRow>>("SELECT cid, aid, byte_length, image_urls_json, image_count FROM chapter_contents", emptyList(), 2))
}
