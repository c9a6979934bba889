/*
 * Writes reading progress through one insert adapter inside a write transaction, and reads one row
 * by aid through a read-only query, both by way of Room's performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of reading_progress (Wenku8Database DAO 3): one row per aid, replaced on each save. */
class ShelfDao(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(0)

    suspend fun upsert(progress: ReadingProgressEntity) {
        performSuspending(database, false, true) { insertAdapter.insert(it, progress) }
    }

    suspend fun upsertAll(progress: List<ReadingProgressEntity>) {
        performSuspending(database, false, true) { insertAdapter.insert(it, progress) }
    }

    /**
     * The nullable cast passes a null query result straight to the caller.
     */
    suspend fun load(aid: Int): ReadingProgressEntity? =
        performSuspending(database, true, false, VolumeChapterQuery(aid, 12)) as ReadingProgressEntity?
}
