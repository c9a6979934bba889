package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** Room's suspending database access (DBUtil.performSuspending) under the name the DAOs call it by. */
object ReadUtils {
    /** Runs the block on a connection of the database, read-only and in a transaction as asked. */
    @JvmStatic
    suspend fun <R> performSuspending(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(database, isReadOnly, inTransaction, block)
}
