package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of search_history (Wenku8Database DAO 7): one row per query text, replaced when searched again. */
class BookCacheDao(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(6)

    suspend fun upsert(entry: SearchHistoryEntry) {
        performSuspending(database, false, true) { insertAdapter.insert(it, entry) }
    }
}
