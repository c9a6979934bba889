package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A statement NetworkRepository runs on a database connection (a merged lambda class; [kind] picks). Kind 4,
 * once a review ([rid] 0) or a reply to thread [rid] of novel [aid] is posted: its draft leaves review_drafts.
 */
class ProgressStatement(private val aid: Int, private val rid: Int, private val kind: Byte) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        check(kind.toInt() == 4) { "statement $kind" }
        val statement = connection.prepare("DELETE FROM review_drafts WHERE aid = ? AND rid = ?")
        try {
            statement.bindLong(1, aid.toLong())
            statement.bindLong(2, rid.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
