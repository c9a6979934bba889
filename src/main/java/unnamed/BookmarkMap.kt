package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of review_drafts (Wenku8Database DAO 6): one draft per aid and rid, replaced on each save. */
class BookmarkMap(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(2)

    suspend fun upsert(draft: ReviewDraftRow) {
        performSuspending(database, false, true) { insertAdapter.insert(it, draft) }
    }
}
