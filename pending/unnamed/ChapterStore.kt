package unnamed

class ChapterStore(val db: Database) {
    val chapterWriter: TableWriter
    val volumeWriter: TableWriter

    suspend fun queryChapters(ids: List<Int>): List<Chapter> {
        if (ids.isEmpty()) return emptyList()
        // Duplicate ids are dropped, and the rest are split into batches of at most 400
        // placeholders. For example, 900 distinct ids make three queries of 400, 400 and 100.
        val idList = ids.toSet().toList().chunked(400)
        val result = ArrayList<Chapter>()
        for (batch in idList) {
            val sql = buildString {
                append("SELECT * FROM chapters WHERE aid IN (")
                AppUtils.appendPlaceholders(batch.size, this)
                append(") ORDER BY aid ASC, vid ASC, chapter_order ASC")
            }

            // Each batch is read in its own transaction. Rows are ordered within a batch only, and
            // batches follow the first-seen order of the ids.
            result.addAll(DatabaseUtil.transaction(db, true, false) {
                db.findAll(sql, batch.toTypedArray(), Chapter::class)
            })
        }
        return result
    }

    suspend fun queryVolumes(ids: List<Int>): List<Volume> {
        if (ids.isEmpty()) return emptyList()
        val idList = ids.toSet().toList().chunked(400)
        val result = ArrayList<Volume>()
        for (batch in idList) {
            val sql = buildString {
                append("SELECT * FROM volumes WHERE aid IN (")
                AppUtils.appendPlaceholders(batch.size, this)
                append(") ORDER BY aid ASC, volume_order ASC")
            }

            result.addAll(DatabaseUtil.transaction(db, true, false) {
                db.findAll(sql, batch.toTypedArray(), Volume::class)
            })
        }
        return result
    }

    // Removes the stored chapters of the given aid whose ids are not in the kept set
    suspend fun deleteChapters(authorId: Int, ids: LinkedHashSet<Int>) {
        // An empty kept set returns without deleting anything; it does not clear every row of the
        // aid.
        if (ids.isEmpty()) return

        // The existing ids are read in a separate transaction from the deletes that follow.
        val existingIds = DatabaseUtil.transaction(db, true, false) {
            db.findAll("SELECT cid FROM chapters WHERE aid = ?", arrayOf(authorId)) { it.int("cid") }
        }

        val result = ArrayList<Int>()
        for (id in existingIds) {
            if (!ids.contains(id)) {
                result.add(id)
            }
        }
        // Only ids absent from the kept set are deleted, up to 400 per statement, and each batch
        // runs in its own transaction.
        for (batch in result.chunked(400)) {
            val sql = buildString {
                append("DELETE FROM chapters WHERE aid = ? AND cid IN (")
                AppUtils.appendPlaceholders(batch.size, this)
                append(")")
            }

            DatabaseUtil.transaction(db, false, true) {
                // authorId binds the aid placeholder first, then the batch ids fill the IN list in
                // order.
                db.createStatement(sql, arrayOf(authorId) + batch)
            }
        }
    }

    // Removes the stored volumes of the given aid whose ids are not in the kept set
    suspend fun deleteVolumes(authorId: Int, ids: LinkedHashSet<Int>) {
        if (ids.isEmpty()) return

        val existingIds = DatabaseUtil.transaction(db, true, false) {
            db.findAll("SELECT vid FROM volumes WHERE aid = ?", arrayOf(authorId)) { it.int("vid") }
        }

        val result = ArrayList<Int>()
        for (id in existingIds) {
            if (!ids.contains(id)) {
                result.add(id)
            }
        }
        for (batch in result.chunked(400)) {
            val sql = buildString {
                append("DELETE FROM volumes WHERE aid = ? AND vid IN (")
                AppUtils.appendPlaceholders(batch.size, this)
                append(")")
            }

            DatabaseUtil.transaction(db, false, true) {
                db.createStatement(sql, arrayOf(authorId) + batch)
            }
        }
    }

    /**
     * Returns the raw first-column values without converting them to Int.
     */
    suspend fun findChapterIds(authorId: Int): List<Any> =
        DatabaseUtil.transaction(db, true, false) {
            db.findAll(
                "SELECT cid FROM chapters WHERE aid = ?",
                arrayOf(authorId),
                transform = { it[0] }
            )
        }

    suspend fun insertChapters(chapters: List<Chapter>) {
        DatabaseUtil.transaction(db, false, true) {
            chapterWriter.insert(it, chapters)
        }
    }

    suspend fun insertVolumes(volumes: ArrayList<Volume>) {
        DatabaseUtil.transaction(db, false, true) {
            volumeWriter.insert(it, volumes)
        }
    }

    init {
        val indexColumn = ByteColumn(11)
        val idColumn = IdColumn(8)
        chapterWriter = TableWriter(indexColumn, false, idColumn, 15)
        val indexColumn2 = ByteColumn(12)
        val idColumn2 = IdColumn(9)
        volumeWriter = TableWriter(indexColumn2, false, idColumn2, 15)
    }
}
