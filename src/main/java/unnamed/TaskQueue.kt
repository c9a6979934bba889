package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of reading_sessions (Wenku8Database DAO 5). */
class TaskQueue(val database: RoomDatabase) {
    val writer = EntityUpsertAdapter<Any>(ByteColumn(5), IdColumn(0))

    /** Returns the id of a new row, or -1 when an existing row was updated. */
    suspend fun upsert(session: ReadingSession): Long =
        performSuspending(database, false, true) { writer.upsertAndReturnId(it, session) }

    /** Every session (ReadingQueryHandler's case 15), for the backup merge's duplicate check. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<ReadingSession> =
        performSuspending(database, true, false, ReadingQueryHandler(15.toByte())) as List<ReadingSession>
}
