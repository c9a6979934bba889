package unnamed

import androidx.sqlite.SQLiteConnection

/** Upserts [novel] through the novels adapter of [repository] (kind 9). */
class NovelWrite(val repository: NovelRepository, val novel: BookRecord, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        repository.cache.upsert(connection, novel)
    }
}
