package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The novels statements of NovelRepository on one [aid]: kind 7 the whole row, 8 its table-of-contents metadata,
 * 10 clears its unread-update flag, 11 marks it synced with the cloud bookcase (these two return null); the
 * kinds are those of VolumeChapterQuery.
 */
class AidStatement(val aid: Int, val kind: Int) : (SQLiteConnection) -> BookRecord? {
    override fun invoke(connection: SQLiteConnection): BookRecord? {
        when (kind) {
            7 -> return NovelStatement<BookRecord?>("SELECT * FROM novels WHERE aid = ? LIMIT 1", listOf(aid), 7).invoke(connection)
            8 -> return NovelStatement<BookRecord?>("\n        SELECT aid, content_lang, toc_version, toc_sha256, meta_synced_at_ms\n        FROM novels\n        WHERE aid = ?\n        LIMIT 1\n        ", listOf(aid), 8).invoke(connection)
            10 -> NovelStatement<Unit>("UPDATE novels SET has_unread_update = ? WHERE aid = ?", listOf(0, aid), 5).invoke(connection)
            else -> NovelStatement<Unit>("UPDATE novels SET cloud_synced = ? WHERE aid = ?", listOf(1, aid), 5).invoke(connection)
        }
        return null
    }
}
