package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The shelf as RankedItemsBuilder takes it, read in one go: the shelf's novels (ActionDispatcher2 case 8), all reading
 * progress rows (ReadingQueryHandler case 10), each book's chapter count and its cached chapters' ids in reading
 * order (volume order, then chapter order; a cached chapter without a chapters row comes last).
 */
object ShelfStateQuery : (SQLiteConnection) -> RankedState {
    val tables = arrayOf("novels", "reading_progress", "chapters", "volumes", "chapter_contents")

    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): RankedState {
        val novels = ActionDispatcher2(8.toByte()).invoke(connection) as List<BookRecord>
        val progress = (ReadingQueryHandler(10).invoke(connection) as List<ReadingProgressEntity>).associateBy { it.aid }
        val counts = HashMap<Int, Int>()
        connection.prepare("SELECT aid, COUNT(*) FROM chapters GROUP BY aid").use { s ->
            while (s.step()) counts[s.getLong(0).toInt()] = s.getLong(1).toInt()
        }
        val cached = LinkedHashMap<Int, MutableList<Int>>()
        connection.prepare(
            "SELECT cc.aid, cc.cid FROM chapter_contents AS cc LEFT JOIN chapters AS c ON c.cid = cc.cid" +
                " LEFT JOIN volumes AS v ON c.vid = v.vid" +
                " ORDER BY cc.aid, c.cid IS NULL, COALESCE(v.volume_order, c.vid), c.chapter_order, cc.cid",
        ).use { s ->
            while (s.step()) cached.getOrPut(s.getLong(0).toInt()) { ArrayList() }.add(s.getLong(1).toInt())
        }
        return RankedState(novels, progress, counts, cached)
    }
}
