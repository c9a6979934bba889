package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes of ChapterCacheDao: kind 18 upserts a list of chapter texts, 19 a single one. */
class SuspendBlock(val dao: ChapterCacheDao, val payload: Any, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (kind == 18) {
            @Suppress("UNCHECKED_CAST")
            dao.writer.upsert(connection, payload as List<Any>)
        } else {
            dao.writer.upsert(connection, payload)
        }
    }
}
