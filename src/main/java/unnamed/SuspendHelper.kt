package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending

/** Suspend helpers the minifier folded into one holder; called here: Room's transaction runner. */
object SuspendHelper {
    /** Runs [block] in one transaction of [database]. */
    suspend fun <R> runInTransaction(block: suspend () -> R, database: RoomDatabase): R =
        performInTransactionSuspending(database, block)
}
