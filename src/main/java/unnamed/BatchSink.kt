package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of chapter_contents (Wenku8Database DAO 2): the cached chapter texts. */
class BatchSink(val database: RoomDatabase) {
    val writer = EntityUpsertAdapter<Any>(ByteColumn(5), IdColumn(1))

    suspend fun upsertAll(contents: List<ChapterContentEntity>) {
        performSuspending(database, false, true) { writer.upsert(it, contents) }
    }

    /** The cached text of chapter [cid], or null when it is not cached. */
    suspend fun loadChapterText(cid: Int): String? = performSuspending(database, true, false) { connection ->
        val s = connection.prepare("SELECT content_text FROM chapter_contents WHERE cid = ? LIMIT 1")
        try {
            s.bindLong(1, cid.toLong())
            if (s.step()) s.getText(0) else null
        } finally {
            s.close()
        }
    }
}
