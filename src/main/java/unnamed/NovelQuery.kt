package unnamed

import androidx.sqlite.SQLiteConnection

/** The novels queries without arguments of NovelRepository: kind 3 every novel, kind 8 the bookshelf in shelf order. */
class NovelQuery(val kind: Int) : (SQLiteConnection) -> List<BookRecord> {
    override fun invoke(connection: SQLiteConnection): List<BookRecord> = when (kind) {
        3 -> NovelStatement<List<BookRecord>>("SELECT * FROM novels", emptyList(), 6)
        else -> NovelStatement("SELECT * FROM novels WHERE in_bookshelf = 1 ORDER BY shelf_sort_order ASC, last_accessed_ms DESC", emptyList(), 6)
    }.invoke(connection)
}
