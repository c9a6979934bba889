/*
 * Runs one SQL statement on a connection and turns its rows into the result its kind asks for. It
 * binds the ids, steps through the rows and maps each one, then closes the statement in a finally
 * block. The companion readers find columns by name, so the SELECT's column order does not matter.
 */
package unnamed

import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Runs [sql] on a connection with [ids] bound in order to its placeholders; [kind] selects how the rows come back:
 * 0 first column as Int, 1 the number of rows a write changed, 2 chapter_contents rows without text, 4 novels,
 * 5 nothing (a write), 7 chapters, 8 volumes, 9 first column as Long.
 */
class NovelStatement<R>(val sql: String, val ids: List<Int>, val kind: Int) : (SQLiteConnection) -> R {
    /**
     * The cast to R is not checked, so the caller must pick an R that matches its kind; kind 0,
     * for example, yields a List<Int>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R {
        val statement = connection.prepare(sql)
        try {
            // SQLite placeholders count from 1, so ids [5, 9] bind 5 to the first ? and 9 to the
            // second.
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
            val result: Any? = when (kind) {
                // Each step moves to the next row, and the loop ends when step returns false. A
                // query that finds no rows gives an empty list.
                0 -> buildList { while (statement.step()) add(statement.getLong(0).toInt()) }
                1 -> {
                    // One step runs the write. The count then comes from the connection, not from
                    // the statement.
                    statement.step()
                    getTotalChangedRows(connection)
                }
                2 -> buildList { while (statement.step()) add(readContentRow(statement)) }
                4 -> buildList { while (statement.step()) add(readNovel(statement)) }
                7 -> buildList { while (statement.step()) add(readChapter(statement)) }
                8 -> buildList { while (statement.step()) add(readVolume(statement)) }
                9 -> buildList { while (statement.step()) add(statement.getLong(0)) }
                else -> {
                    // Any kind not listed here, such as 5, runs the statement once and returns
                    // Unit.
                    statement.step()
                    Unit
                }
            }
            return result as R
        } finally {
            // The statement closes even when binding, stepping or reading a row throws.
            statement.close()
        }
    }

    companion object {
        /**
         * The row must have every column this reads; is_illustration_chapter is true for any
         * nonzero value.
         */
        fun readChapter(s: SQLiteStatement) = ChapterEntity(
            s.getLong(getColumnIndex(s, "cid")).toInt(),
            s.getLong(getColumnIndex(s, "vid")).toInt(),
            s.getLong(getColumnIndex(s, "aid")).toInt(),
            s.getLong(getColumnIndex(s, "chapter_order")).toInt(),
            s.getText(getColumnIndex(s, "chapter_title")),
            s.getLong(getColumnIndex(s, "is_illustration_chapter")) != 0L,
        )

        /** A chapter_contents row of cid, aid, byte_length, image_urls_json and image_count. */
        fun readContentRow(s: SQLiteStatement) = ChapterContentRow(
            s.getLong(getColumnIndex(s, "cid")).toInt(),
            s.getLong(getColumnIndex(s, "aid")).toInt(),
            "",
            0,
            s.getLong(getColumnIndex(s, "byte_length")).toInt(),
            s.getText(getColumnIndex(s, "image_urls_json")),
            s.getLong(getColumnIndex(s, "image_count")).toInt(),
            "",
            0L,
        )

        /**
         * Like readChapter, this reads its four columns by name.
         */
        fun readVolume(s: SQLiteStatement) = VolumeRow(
            s.getLong(getColumnIndex(s, "vid")).toInt(),
            s.getLong(getColumnIndex(s, "aid")).toInt(),
            s.getLong(getColumnIndex(s, "volume_order")).toInt(),
            s.getText(getColumnIndex(s, "volume_title")),
        )

        /** Reads the novels columns the row has; columns the query did not select keep BookRecord's defaults. */
        fun readNovel(s: SQLiteStatement): BookRecord {
            // The default record gives the fallback for each column the row lacks.
            val d = BookRecord()
            // getColumnIndex returns -1 for an absent column, so the default is used. A SELECT of
            // only aid and title gives a record with those two and defaults elsewhere.
            fun long(name: String, default: Long) = getColumnIndex(s, name).let { if (it < 0) default else s.getLong(it) }
            fun int(name: String, default: Int) = long(name, default.toLong()).toInt()
            // The default is written as 1 or 0, so a missing column gives back the same boolean.
            fun flag(name: String, default: Boolean) = long(name, if (default) 1L else 0L) != 0L
            fun text(name: String, default: String) = getColumnIndex(s, name).let { if (it < 0) default else s.getText(it) }
            return BookRecord(
                int("aid", d.aid), text("content_lang", d.contentLang), long("toc_version", d.tocVersion),
                text("toc_sha256", d.tocSha256), long("meta_synced_at_ms", d.metaSyncedAtMs), text("title", d.title),
                text("author", d.author), text("book_status", d.bookStatus), text("press_id", d.pressId),
                int("book_length", d.bookLength), text("last_update", d.lastUpdate),
                int("latest_section_cid", d.latestSectionCid), text("latest_section_name", d.latestSectionName),
                int("day_hits", d.dayHits), int("total_hits", d.totalHits), int("push_count", d.pushCount),
                int("fav_count", d.favCount), text("tags_csv", d.tagsCsv), text("intro_short", d.introShort),
                text("full_intro", d.fullIntro), flag("in_bookshelf", d.inBookshelf),
                text("shelf_category", d.shelfCategory), flag("cloud_synced", d.cloudSynced),
                flag("has_unread_update", d.hasUnreadUpdate), int("shelf_sort_order", d.shelfSortOrder),
                long("last_accessed_ms", d.lastAccessedMs),
            )
        }
    }
}
