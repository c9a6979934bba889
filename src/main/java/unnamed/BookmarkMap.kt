package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/** DAO of review_drafts (Wenku8Database DAO 6): one draft per aid and rid, replaced on each save. */
class BookmarkMap(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(2)

    suspend fun upsert(draft: ReviewDraftRow) {
        performSuspending(database, false, true) { insertAdapter.insert(it, draft) }
    }

    /** The draft of [aid] and [rid], or null. */
    suspend fun get(aid: Int, rid: Int): ReviewDraftRow? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM review_drafts WHERE aid = ? AND rid = ? LIMIT 1").use { s ->
            s.bindLong(1, aid.toLong())
            s.bindLong(2, rid.toLong())
            fun c(name: String) = getColumnIndexOrThrow(s, name)
            if (!s.step()) null
            else ReviewDraftRow(aid, rid, s.getText(c("draft_title")), s.getText(c("draft_content")), s.getLong(c("updated_at_ms")))
        }
    }
}
