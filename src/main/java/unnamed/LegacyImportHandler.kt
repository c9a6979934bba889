/*
 * Imports a LegacyStorage's files into the Room database in a fixed order: settings and notice, a
 * certificate check, bookshelf and chapter indexes, cached chapter texts, reading progress, then
 * search history. Later steps depend on earlier ones. The index import fills chapterAids and
 * progressInfo, which decide which cached chapters are kept and which titles progress rows get.
 * Progress is written only for books that have a novel row afterwards. onProgress is called at
 * each phase and after each chapter batch, and the counts are returned in one MigrationResult.
 */
package unnamed

import androidx.room.withTransaction
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import unnamed.ChapterContentEntity as ChapterCacheEntity

class LegacyImportHandler(
    val database: Wenku8Database,
    private val settingsImporter: SettingsImporter,
) : LegacyDataMigrator {

    suspend fun migrate(
        storage: LegacyStorage,
        timestamp: Long,
        onProgress: (MigrationProgress) -> Unit,
    ): MigrationResult {
        onProgress(MigrationProgress(0, 0, "正在迁移阅读与常规设置"))
        // Entries are separated by "||||", each as "key::::value". Entries without exactly two
        // parts, or with an empty key or value, are dropped, and a repeated key keeps its last
        // value. For example, "a::::1||||b::::||||c::::x::::y" gives {a=1}.
        val settingsRaw = storage.read("settings.wk8").orEmpty()
        val settings = if (settingsRaw.isBlank()) {
            emptyMap<String, String>()
        } else {
            LONG_DELIMITER.split(settingsRaw).mapNotNull { entry ->
                val parts = entry.split("::::")
                if (parts.size != 2) return@mapNotNull null
                val key = parts[0].trim()
                val value = parts[1]
                if (key.isNotEmpty() && value.isNotEmpty()) key to value else null
            }.toMap()
        }.toMutableMap()
        // Stored file paths point into the old storage location and have to be remapped.
        listOf("menu_bg_path", "reader_font_path", "reader_background_path")
            .forEach { key -> settings[key]?.let { path -> settings[key] = storage.resolve(path) } }
        val notice = storage.read("notice.wk8")?.trim()
        // Any language value other than TC, in any letter case, falls back to SC, including a
        // missing key. This value also tags every imported chapter cache row.
        val detectedLanguage =
            if (settings["language"].equals("TC", ignoreCase = true)) AppLanguage.TC else AppLanguage.SC
        settingsImporter.importSettings(settings, notice, 2)
        // The certificate only counts as restored when it can still be parsed.
        val cert = storage.read("cert.wk8")
        // Parsing only decides the reported flag and its result is discarded. Any Throwable, not
        // just parse errors, counts as not restored.
        val certSaved = if (cert != null && cert.isNotBlank()) {
            try {
                CertParser.parse(cert)
                true
            } catch (e: Throwable) {
                false
            }
        } else {
            false
        }
        onProgress(MigrationProgress(0, 0, "正在迁移本地书架与章节目录"))
        val shelfRaw = storage.read("bookshelf_local.wk8").orEmpty()
        // Ids are separated by "||" and trimmed. Non-numeric or non-positive ids are skipped, and
        // the set keeps the first position of a duplicate, so "3||5||3||x" gives [3, 5].
        val shelfOrder: List<Int> = if (shelfRaw.isBlank()) emptyList() else LinkedHashSet<Int>().apply {
            SHORT_DELIMITER.split(shelfRaw).forEach { entry ->
                entry.trim().toIntOrNull()?.takeIf { it > 0 }?.let { add(it) }
            }
        }.toList()
        // Maps each id to its shelf position, so [3, 5] gives {3=0, 5=1}.
        val shelfPriority = shelfOrder.mapIndexed { order, aid -> aid to order }.toMap(LinkedHashMap())
        // Books on the shelf first, then every book that has cached intro files ("<aid>-...").
        val indexAids = storage.list("intro")
            .mapNotNull { name ->
                val dash = name.indexOf('-')
                // "12-intro.xml" yields 12. A name without a dash, or one that starts with a dash,
                // is skipped.
                if (dash <= 0) null else name.substring(0, dash).toIntOrNull()?.takeIf { it > 0 }
            }
            .toCollection(LinkedHashSet(shelfOrder))
        // loadIntroCache fills these maps, which are keyed by chapter id: the owning book id, and
        // the volume and chapter info for progress rows.
        val chapterAids = HashMap<Int, Int>()
        val progressInfo = HashMap<Int, BookInfo>()
        val importedIndexes = Counter2()
        // All bookshelf upserts run in one transaction, so an exception rolls back every index
        // import.
        // The index import is loadIntroCache (BookshelfLoader.kt): each book's intro/<aid>-intro.xml,
        // -introfull.xml and -volume.xml become its novels row, volumes and chapters.
        database.withTransaction {
            loadIntroCache(indexAids, shelfPriority, storage, detectedLanguage, timestamp, this, importedIndexes, chapterAids, progressInfo)
        }
        val indexXmls = storage.list("novel")
            .filter { it.endsWith(".xml", ignoreCase = true) }
        val totalXmls = indexXmls.size
        var chapterCacheCount = 0
        var batchIndex = 0
        // Files go in batches of 25. With 60 files, progress reports 25/60, 50/60 and then min(75,
        // 60) = 60/60.
        indexXmls.chunked(25).forEach { names ->
            val entries = names.mapNotNull { name ->
                val cid = name.substringBefore('.').toIntOrNull() ?: return@mapNotNull null
                val aid = chapterAids[cid] ?: return@mapNotNull null
                val content = storage.readFile("novel", name)
                if (content.isNullOrEmpty()) return@mapNotNull null
                // The extracted list is stored both as a JSON string array and as its length. The
                // byte size is the UTF-8 length, so each CJK character counts as three bytes.
                @Suppress("UNCHECKED_CAST") val paragraphs = WenkuXmlParsers.extractImages(content) as List<String>
                ChapterCacheEntity(
                    cid,
                    aid,
                    detectedLanguage.name,
                    content,
                    content.toByteArray(Charsets.UTF_8).size,
                    Json.encodeToString(ListSerializer(String.serializer()), paragraphs),
                    paragraphs.size,
                    ContextChecks.fingerprint(content),
                    timestamp,
                )
            }
            if (entries.isNotEmpty()) {
                database.getTagFilterDao().insertChapters(entries)
                chapterCacheCount += entries.size
            }
            batchIndex += 1
            onProgress(MigrationProgress(minOf(batchIndex * 25, totalXmls), totalXmls, "正在迁移离线章节缓存"))
        }
        val detailedRaw = storage.read("read_saves_v1.wk8").orEmpty()
        val detailed = if (detailedRaw.isBlank()) {
            emptyList()
        } else {
            // Each detailed save is "aid:vid:cid:page:scroll", with all five fields as integers. A
            // record is rejected when any field is not an integer or when aid or cid is not
            // positive. Negative page and scroll values are clamped to 0 later.
            SHORT_DELIMITER.split(detailedRaw).mapNotNull { entry ->
                val fields = entry.trim().split(":")
                if (fields.size != 5) return@mapNotNull null
                val values = fields.map { it.toIntOrNull() }
                val aid = values[0] ?: return@mapNotNull null
                val vid = values[1] ?: return@mapNotNull null
                val cid = values[2] ?: return@mapNotNull null
                val page = values[3] ?: return@mapNotNull null
                val scroll = values[4] ?: return@mapNotNull null
                if (aid <= 0 || cid <= 0) return@mapNotNull null
                ReadSaveRecord(aid, vid, cid, page, scroll)
            }
        }
        val compactRaw = storage.read("read_saves.wk8").orEmpty()
        val compact = if (compactRaw.isBlank()) {
            emptyList()
        } else {
            // Each compact save is "cid,,position,,height", for example "77,,300,,1200".
            SHORT_DELIMITER.split(compactRaw).mapNotNull { entry ->
                val fields = entry.trim().split(",,")
                if (fields.size != 3) return@mapNotNull null
                val values = fields.map { it.toIntOrNull() }
                val cid = values[0] ?: return@mapNotNull null
                val position = values[1] ?: return@mapNotNull null
                val height = values[2] ?: return@mapNotNull null
                if (cid <= 0) return@mapNotNull null
                ReadRecord(cid, position, height)
            }
        }
        // Only index books that have a novel row after the import count. Shelf ids without intro
        // data therefore get no progress row.
        val importedBooks: Set<Int> = database.withTransaction {
            indexAids.filterTo(LinkedHashSet()) { aid -> database.getNovelDao().getNovel(aid) != null }
        }
        val progressEntries = LinkedHashMap<Int, ReadingProgressEntity>()
        // A later detailed record for the same book replaces an earlier one. When the chapter is
        // unknown, the saved vid and empty titles are used.
        detailed.forEach { record ->
            if (record.aid !in importedBooks) return@forEach
            val info = progressInfo[record.cid]
            progressEntries[record.aid] = ReadingProgressEntity(
                record.aid,
                info?.vid ?: record.vid,
                record.cid,
                info?.volumeTitle.orEmpty(),
                info?.chapterTitle.orEmpty(),
                record.page.coerceAtLeast(0),
                record.scroll.coerceAtLeast(0),
                0,
                0,
                timestamp,
            )
        }
        // Older saves only fill books that have no detailed save.
        compact.forEach { record ->
            val info = progressInfo[record.cid] ?: return@forEach
            if (info.aid in importedBooks && info.aid !in progressEntries) {
                // This gives the position per mille of the height, clamped to 0..1000. For
                // example, 300 * 1000 / 1200 = 250, and a height of 0 or less gives 0. The Long
                // multiply keeps large positions from overflowing Int.
                val ratio = if (record.height <= 0) 0 else ((record.position * 1000L) / record.height).toInt().coerceIn(0, 1000)
                progressEntries[info.aid] = ReadingProgressEntity(
                    info.aid,
                    info.vid,
                    record.cid,
                    info.volumeTitle,
                    info.chapterTitle,
                    0,
                    0,
                    record.position.coerceAtLeast(0),
                    ratio,
                    timestamp - 1000L,
                )
            }
        }
        // All progress rows are written in a single upsertAll call.
        if (progressEntries.isNotEmpty()) database.getReadingSessionDao().upsertAll(progressEntries.values.toList())
        val searchRaw = storage.read("search_history.wk8").orEmpty()
        val searches = ArrayList<SearchHistoryEntry>()
        if (!searchRaw.isBlank()) {
            val seen = HashSet<String>()
            var cursor = 0
            // Entries look like "[keyword]", with a leading '1' for author and '0' for title searches.
            while (true) {
                // The scan moves from one bracket pair to the next and stops at the first
                // unmatched bracket. Text outside brackets is ignored. For example,
                // "[1Foo][0Bar][Baz]" gives author Foo, articlename Bar and articlename Baz.
                val start = searchRaw.indexOf('[', cursor)
                if (start == -1) break
                val end = searchRaw.indexOf(']', start + 1)
                if (end == -1) break
                val token = searchRaw.substring(start + 1, end)
                cursor = end + 1
                if (token.isNotBlank()) {
                    val (type, keyword) = when {
                        // A lone "1" or "0" is shorter than two characters, so it falls through
                        // and is kept as a title keyword.
                        token.startsWith('1') && token.length > 1 -> "author" to token.substring(1).trim()
                        token.startsWith('0') && token.length > 1 -> "articlename" to token.substring(1).trim()
                        else -> "articlename" to token.trim()
                    }
                    // Deduplication is by keyword alone, so the first type seen wins. Timestamps
                    // drop by one per kept entry (t, t-1, t-2…), so the first entry gets the
                    // latest time.
                    if (keyword.isNotEmpty() && seen.add(keyword)) {
                        searches += SearchHistoryEntry(timestamp - searches.size, keyword, type)
                    }
                }
            }
        }
        if (searches.isNotEmpty()) searches.forEach { database.getChapterContentDao().upsert(it) }
        // Counts come in this order: settings, shelf ids, imported indexes, chapter caches,
        // progress rows and searches, followed by the certificate flag.
        return MigrationResult(
            settings.size,
            shelfOrder.size,
            importedIndexes.count,
            chapterCacheCount,
            progressEntries.size,
            searches.size,
            certSaved,
        )
    }

    private companion object {
        /**
         * The pipes are escaped because an unescaped | is regex alternation. The four-pipe
         * delimiter is used only for settings.
         */
        val LONG_DELIMITER = Regex("\\|\\|\\|\\|")
        val SHORT_DELIMITER = Regex("\\|\\|")
    }
}
