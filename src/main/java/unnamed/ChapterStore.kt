/*
 * Reads, prunes and writes chapter and volume rows keyed by aid through Room. Reads use
 * performSuspending as read-only and outside a transaction, while deletes and inserts run
 * transactionally. Lookups by many ids are deduplicated and split into IN queries of at most 400
 * placeholders. Pruning first reads the stored ids for one aid. It then deletes, batch by batch,
 * those missing from the kept set. Inserts hand a copied or passed list to a write task.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

class ChapterStore(val db: RoomDatabase) {
    @JvmField val chapterWriter: EntityUpsertAdapter<Any>
    @JvmField val volumeWriter: EntityUpsertAdapter<Any>

    suspend fun queryChapters(ids: List<Int>): List<ChapterEntity> {
        if (ids.isEmpty()) return emptyList()
        // Duplicates are dropped before batching. For example, 1,000 distinct ids become three
        // queries of 400, 400 and 200 ids.
        val idList = ids.toSet().toList().chunked(400)
        val result = ArrayList<ChapterEntity>()
        for (batch in idList) {
            val sql = buildString {
                append("SELECT * FROM chapters WHERE aid IN (")
                appendPlaceholders(this, batch.size)
                // The ORDER BY applies within each batch only, so a multi-batch result is sorted
                // per batch, not overall.
                append(") ORDER BY aid ASC, vid ASC, chapter_order ASC")
            }

            result.addAll(performSuspending(db, true, false,
                NovelStatement<List<ChapterEntity>>(sql, batch, 7)
            ))
        }
        return result
    }

    suspend fun queryVolumes(ids: List<Int>): List<VolumeRow> {
        if (ids.isEmpty()) return emptyList()
        val idList = ids.toSet().toList().chunked(400)
        val result = ArrayList<VolumeRow>()
        for (batch in idList) {
            val sql = buildString {
                append("SELECT * FROM volumes WHERE aid IN (")
                appendPlaceholders(this, batch.size)
                append(") ORDER BY aid ASC, volume_order ASC")
            }

            result.addAll(performSuspending(db, true, false,
                NovelStatement<List<VolumeRow>>(sql, batch, 8)
            ))
        }
        return result
    }

    // Removes the stored chapters of the given aid whose ids are not in the kept set
    suspend fun deleteChapters(authorId: Int, ids: LinkedHashSet<Int>) {
        // An empty kept set returns early without deleting anything, rather than removing every
        // chapter of the aid.
        if (ids.isEmpty()) return

        // Stored cids absent from the kept set become delete candidates. For example, stored 1, 2,
        // 3 with kept {2} deletes 1 and 3.
        val existingIds = performSuspending(db, true, false,
            NovelStatement<List<Int>>("SELECT cid FROM chapters WHERE aid = ?", listOf(authorId), 0)
        )

        val result = ArrayList<Int>()
        for (id in existingIds) {
            if (!ids.contains(id)) {
                result.add(id)
            }
        }
        for (batch in result.chunked(400)) {
            val sql = buildString {
                append("DELETE FROM chapters WHERE aid = ? AND cid IN (")
                appendPlaceholders(this, batch.size)
                append(")")
            }

            // Each batch of up to 400 ids is a separate transactional call, with the aid bound
            // ahead of the ids.
            performSuspending(db, false, true,
                IdListStatement(sql, authorId, batch, 0)
            )
        }
    }

    // Removes the stored volumes of the given aid whose ids are not in the kept set
    suspend fun deleteVolumes(authorId: Int, ids: LinkedHashSet<Int>) {
        // Same pruning as deleteChapters, applied to vid in the volumes table.
        if (ids.isEmpty()) return

        val existingIds = performSuspending(db, true, false,
            NovelStatement<List<Int>>("SELECT vid FROM volumes WHERE aid = ?", listOf(authorId), 0)
        )

        val result = ArrayList<Int>()
        for (id in existingIds) {
            if (!ids.contains(id)) {
                result.add(id)
            }
        }
        for (batch in result.chunked(400)) {
            val sql = buildString {
                append("DELETE FROM volumes WHERE aid = ? AND vid IN (")
                appendPlaceholders(this, batch.size)
                append(")")
            }

            performSuspending(db, false, true,
                IdListStatement(sql, authorId, batch, 1)
            )
        }
    }

    suspend fun findChapterIds(authorId: Int): List<Any> =
        performSuspending(db, true, false,
            NovelStatement(
                "SELECT cid FROM chapters WHERE aid = ?",
                listOf(authorId),
                9
            )
        )

    suspend fun insertChapters(chapters: List<ChapterEntity>) {
        // The chapters are copied into a new ArrayList before being handed to the transactional
        // write task.
        performSuspending(db, false, true, TaskLambda(this, ArrayList(chapters), 13.toByte()))
    }

    suspend fun insertVolumes(volumes: ArrayList<VolumeRow>) {
        // Unlike insertChapters, the caller's list is passed on without copying.
        performSuspending(db, false, true, TaskLambda(this, volumes, 12.toByte()))
    }

    init {
        val indexColumn = ByteColumn(11)
        val idColumn = IdColumn(8)
        chapterWriter = EntityUpsertAdapter(indexColumn, idColumn)
        val indexColumn2 = ByteColumn(12)
        val idColumn2 = IdColumn(9)
        volumeWriter = EntityUpsertAdapter(indexColumn2, idColumn2)
    }

    /** The chapter ids of the volumes [vids] (a volume's chapters for its cache clean), 400 ids a query. */
    suspend fun cidsByVolumeIds(vids: List<Int>): List<Int> = vids.distinct().chunked(400).flatMap { chunk ->
        performSuspending(db, true, false, NovelStatement<List<Int>>("SELECT cid FROM chapters WHERE vid IN (${chunk.joinToString(",") { "?" }})", chunk, 0))
    }
}
