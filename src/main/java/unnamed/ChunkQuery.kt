package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads [length] characters of the cached text of chapter [cid] from [offset] (1-based); null when there is no row. */
class ChunkQuery(val offset: Int, val length: Int, val cid: Int) : (SQLiteConnection) -> String? {
    override fun invoke(connection: SQLiteConnection): String? {
        val statement = connection.prepare("SELECT SUBSTR(content_text, ?, ?) FROM chapter_contents WHERE cid = ? LIMIT 1")
        try {
            statement.bindLong(1, offset.toLong())
            statement.bindLong(2, length.toLong())
            statement.bindLong(3, cid.toLong())
            return if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
        } finally {
            statement.close()
        }
    }
}
