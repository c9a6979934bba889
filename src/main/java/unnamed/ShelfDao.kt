package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** DAO of reading_progress (Wenku8Database DAO 3): one row per aid, replaced on each save. */
class ShelfDao(val database: RoomDatabase) {
    val insertAdapter = ByteColumn(0)

    suspend fun upsert(progress: ReadingProgressEntity) {
        performSuspending(database, false, true) { insertAdapter.insert(it, progress) }
    }

    suspend fun upsertAll(progress: List<ReadingProgressEntity>) {
        performSuspending(database, false, true) { insertAdapter.insert(it, progress) }
    }

    suspend fun load(aid: Int): ReadingProgressEntity? = performSuspending(database, true, false) { connection ->
        val s = connection.prepare("SELECT * FROM reading_progress WHERE aid = ? LIMIT 1")
        try {
            s.bindLong(1, aid.toLong())
            if (!s.step()) return@performSuspending null
            fun i(name: String) = s.getLong(MiscKt.getColumnIndexOrThrow(s, name))
            fun t(name: String) = s.getText(MiscKt.getColumnIndexOrThrow(s, name))
            ReadingProgressEntity(i("aid").toInt(), i("vid").toInt(), i("cid").toInt(), t("volume_title"),
                t("chapter_title"), i("paragraph_index").toInt(), i("char_offset").toInt(),
                i("legacy_scroll_px").toInt(), i("progress_permille").toInt(), i("updated_at_ms"))
        } finally {
            s.close()
        }
    }
}
