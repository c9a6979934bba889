package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/** DAO of bookmarks_notes (Wenku8Database DAO 4). */
class NovelCache(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(3)

    /** Returns the row id; a note with id 0 gets the next free id. */
    suspend fun insert(note: BookmarkNote): Long =
        performSuspending(database, false, true) { insertAdapter.insertAndReturnId(it, note) }

    /** Every note, for the backup merge's duplicate check. */
    suspend fun getAll(): List<BookmarkNote> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM bookmarks_notes").use { s ->
            fun c(name: String) = getColumnIndexOrThrow(s, name)
            buildList {
                while (s.step()) add(BookmarkNote(s.getLong(c("id")), s.getLong(c("aid")).toInt(), s.getLong(c("vid")).toInt(),
                    s.getLong(c("cid")).toInt(), s.getText(c("chapter_title")), s.getLong(c("start_paragraph")).toInt(),
                    s.getLong(c("start_char")).toInt(), s.getLong(c("end_paragraph")).toInt(), s.getLong(c("end_char")).toInt(),
                    s.getText(c("snippet_text")), s.getText(c("note_markdown")), s.getText(c("style_type")),
                    s.getText(c("color_hex")), s.getLong(c("created_at_ms"))))
            }
        }
    }
}
