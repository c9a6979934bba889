package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The bookshelf queries without arguments of NovelRepository, kinds as in ActionDispatcher2: 3 the shelf's aids in
 * shelf order, 8 the shelf's novels in shelf order, most recently opened first within one order.
 */
class NovelQuery(val kind: Int) : (SQLiteConnection) -> List<Any> {
    override fun invoke(connection: SQLiteConnection): List<Any> = when (kind) {
        3 -> NovelStatement<List<Int>>("SELECT aid FROM novels WHERE in_bookshelf = 1 ORDER BY shelf_sort_order ASC", emptyList(), 0)
        else -> NovelStatement<List<BookRecord>>("SELECT * FROM novels WHERE in_bookshelf = 1 ORDER BY shelf_sort_order ASC, last_accessed_ms DESC", emptyList(), 4)
    }.invoke(connection)
}
