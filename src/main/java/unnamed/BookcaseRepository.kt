package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of cloud_bookcase_ledger (Wenku8Database DAO 8): one row per account and aid. */
class BookcaseRepository(val database: RoomDatabase) {
    val writer = EntityUpsertAdapter<Any>(ByteColumn(7), IdColumn(2))

    suspend fun upsert(entry: LedgerEntry) {
        performSuspending(database, false, true) { writer.upsert(it, entry) }
    }
}
