package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/** DAO of search_history (Wenku8Database DAO 7): one row per query text, replaced when searched again. */
class BookCacheDao(val database: RoomDatabase) {
    /** The search_history insert adapter, under the name TaskLambda's kinds 0 and 1 read. */
    @JvmField val __insertAdapterOfSearchHistoryEntry = ByteColumn(6)

    suspend fun upsert(entry: SearchHistoryEntry) {
        performSuspending(database, false, true, TaskLambda(this, entry, 0.toByte()))
    }

    /** Every query, newest first (MixedDispatchFunction's case 9). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<SearchHistoryEntry> =
        performSuspending(database, true, false, MixedDispatchFunction(9.toByte())) as List<SearchHistoryEntry>

    suspend fun insertAll(entries: List<SearchHistoryEntry>) {
        performSuspending(database, false, true, TaskLambda(this, entries, 1.toByte()))
    }

    /** Keeps the [keep] newest queries, as many as the history shows (MixedDispatchFunction's case 7). */
    suspend fun trim(keep: Int = 20) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM search_history WHERE query NOT IN " +
                "(SELECT query FROM search_history ORDER BY searched_at_ms DESC LIMIT ?)").use { s ->
                s.bindLong(1, keep.toLong())
                s.step()
            }
        }
    }
}
