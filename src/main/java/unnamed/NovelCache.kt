package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of bookmarks_notes (Wenku8Database DAO 4). */
class NovelCache(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(3)

    /** Returns the row id; a note with id 0 gets the next free id. */
    suspend fun insert(note: BookmarkNote): Long =
        performSuspending(database, false, true) { insertAdapter.insertAndReturnId(it, note) }
}
