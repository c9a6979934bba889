/*
 * Moves app data between the live Room database and portable backup files: full archive export and
 * import go through ExportBackupCoroutine and BackupArchiveImporter on the IO dispatcher, while
 * the other methods here are their building blocks. exportSnapshot copies the live database into a
 * standalone SQLite file and verifySqliteIntegrity checks such a file. readBackupSnapshot reads
 * every table of a snapshot file into lists and merges them into the live database. Settings
 * travel as JSON in which custom file paths become relative tokens, and zip helpers add or extract
 * files while skipping the entries in backupExcludedFiles.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import unnamed.AssetKind as CustomAssetKind
import unnamed.ChapterContentRow as ChapterContentRow2
import unnamed.ColumnMode as ReaderColumnMode
import unnamed.PaperPreset as ReaderPaperPreset
import unnamed.ReadingSession as ReadingSessionEntity

/**
 * Holds the live database and settings importer, and turns the two Action providers into typed
 * lambdas that are called again on each use.
 */
class BackupManager(
    val database: Wenku8Database,
    val repository: SettingsImporter,
    syncService: Action,
    taskHost: Action,
) : AppBackupManager {
    // The container passes its cache dir provider (ServiceFactory case 26) and ApiProvider::resolveLocalAssetRoots.
    val syncService: () -> File = { syncService() as File }
    /**
     * Each call invokes the wrapped Action again and casts its result; the cast is unchecked, so
     * the element type is only checked when a File is actually used.
     */
    @Suppress("UNCHECKED_CAST") val taskHost: () -> List<File> = { taskHost() as List<File> }

    /**
     * The dispatcher that writeBackup and restoreBackup switch to before doing blocking file and
     * database work.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Runs the whole export on ioDispatcher and returns the coroutine's Result unchanged.
     */
    suspend fun writeBackup(
        options: BackupOptions,
        outputStream: OutputStream,
        createdAtMs: Long,
    ): Result<ExportResult> =
        withContext(ioDispatcher) { ExportBackupCoroutine(this@BackupManager, options, createdAtMs, outputStream).run() }

    /**
     * Runs the import on ioDispatcher and then unwraps its value: a Failure becomes Result.failure
     * carrying its error, and any other value is cast to ImportResultSuccess.
     */
    suspend fun restoreBackup(inputStream: InputStream): Result<ImportResultSuccess> =
        withContext(ioDispatcher) { BackupArchiveImporter(this@BackupManager, inputStream).importBackupArchive() }.value
            .let { if (it is Failure) Result.failure(it.error) else Result.success(it as ImportResultSuccess) }

    /**
     * Merges a snapshot SQLite file into the live database: all tables are read first from a
     * read-only connection, then metadata is written in one transaction, then chapter texts are
     * added afterwards. Unlike writeBackup and restoreBackup, it does not switch dispatchers
     * itself.
     */
    suspend fun readBackupSnapshot(file: File): BackupSnapshot =
        SQLiteDatabase.openDatabase(
            file.absolutePath,
            null,
            SQLiteDatabase.OPEN_READONLY
        ).use { backup ->
            val novels = queryNovels(backup)
            val volumes = queryVolumes(backup)
            val chapters = queryChapters(backup)
            val readingProgress = queryReadingProgress(backup)
            val bookmarksNotes = queryBookmarks(backup)
            val readingSessions = queryReadingSessions(backup)
            val reviewDrafts = queryReviewDrafts(backup)
            val searchHistory = querySearchHistory(backup)
            val chapterContents = queryChapterContents(backup)
            // Counts are held in Counter2s so the transaction block can set them and they can be
            // read after it returns.
            val novelCount = Counter2()
            val progressCount = Counter2()
            val bookmarkCount = Counter2()
            // Only the non-content rows are written inside this transaction. The chapter-text
            // inserts below happen after it commits, so a failure or cancellation there leaves the
            // merged metadata in place.
            database.withTransaction {
                BookmarkSyncCoroutine(
                    this, novels, novelCount, volumes, chapters, readingProgress, progressCount,
                    bookmarksNotes, bookmarkCount, readingSessions, reviewDrafts, searchHistory,
                ).run()
            }
            val novelDao = database.getNovelDao()
            val chapterContentDao = database.getTagFilterDao()
            // Chapter texts are restored in batches of 20 to keep memory bounded.
            val batch = ArrayList<ChapterContentEntity>(20)
            var restoredContents = 0
            for (row in chapterContents) {
                // Cancellation is checked between rows; batches already inserted stay in the
                // database.
                coroutineContext.ensureActive()
                // Looks up the live row for this cid so its download time can be compared with the
                // backup's.
                val existing = performSuspending(chapterContentDao.database, true, false, VolumeChapterQuery(row.cid, 2)) as ChapterContentRow2?
                if (existing == null || row.downloadedAtMs > existing.downloadedAtMs) {
                    // Text that cannot be read from the snapshot skips the row without counting
                    // it.
                    val content = readChapterContent(backup, row.cid, row.characterCount) ?: continue
                    // Content needs a parent novel; a missing one gets a placeholder whose title
                    // is built from the id, e.g. aid 123 gives "AID 123".
                    if (novelDao.getNovel(row.aid) == null) {
                        novelDao.upsert(BookRecord(aid = row.aid, title = "AID ${row.aid}"))
                    }
                    batch.add(
                        ChapterContentEntity(
                            row.cid,
                            row.aid,
                            row.contentLang,
                            content,
                            row.byteLength,
                            row.imageUrlsJson,
                            row.imageCount,
                            row.contentSha256,
                            row.downloadedAtMs,
                        )
                    )
                    restoredContents++
                    if (batch.size >= 20) {
                        // toList() hands over a copy, so clearing the batch on the next line
                        // cannot change the list that was just passed in.
                        chapterContentDao.insertChapters(batch.toList())
                        batch.clear()
                    }
                }
            }
            if (batch.isNotEmpty()) {
                // Flushes the final partial batch; with 45 qualifying rows, two batches of 20 go
                // out in the loop and these last 5 here.
                chapterContentDao.insertChapters(batch)
            }
            // The first three counts are whatever the transaction block stored; restoredContents
            // counts only rows that were actually queued for insert.
            BackupSnapshot(novelCount.count, progressCount.count, bookmarkCount.count, restoredContents)
        }

    /**
     * Produces a standalone copy of the live database at file, then strips data that must not
     * travel in it.
     */
    fun exportSnapshot(file: File, includeChapterContent: Boolean) {
        val writableDb = database.openHelper.writableDatabase
        // Runs the query built from Counter2 on the writable connection and closes its cursor
        // before the copy is made; any failure here is ignored.
        runCatching { writableDb.query(Counter2(28.toByte())).close() }
        // The path is placed inside an SQL string literal, so single quotes are doubled, e.g.
        // /x/it's.db becomes /x/it''s.db.
        val escapedPath = file.absolutePath.replace("'", "''")
        runCatching {
            // VACUUM INTO writes a compacted copy of the open database to the new path.
            writableDb.execSQL("VACUUM INTO '$escapedPath'")
        }.getOrElse {
            // Fallback when VACUUM INTO fails: copy the database file directly if it exists on
            // disk; otherwise fail, keeping the original error as the cause.
            val source = writableDb.path?.let(::File)?.takeIf(File::isFile)
            if (source != null) FileUtils.copy(source, file)
            else throw IOException("Failed to snapshot SQLite database", it)
        }
        SQLiteDatabase.openDatabase(
            file.absolutePath,
            null,
            SQLiteDatabase.OPEN_READWRITE
        ).use { backup ->
            runCatching { backup.execSQL("DELETE FROM cloud_bookcase_ledger") }
            if (!includeChapterContent) {
                backup.execSQL("DELETE FROM chapter_contents")
                // VACUUM after the delete rebuilds the file so the freed pages are released and
                // the snapshot shrinks.
                backup.execSQL("VACUUM")
            }
        }
    }

    /**
     * Throws IOException unless SQLite's integrity_check reports ok for the file.
     */
    fun verifySqliteIntegrity(file: File) {
        SQLiteDatabase.openDatabase(
            file.absolutePath,
            null,
            SQLiteDatabase.OPEN_READONLY
        ).use { backup ->
            backup.rawQuery("PRAGMA integrity_check", null).use { cursor ->
                if (!cursor.moveToFirst()) {
                    // A healthy database always returns at least one row, so an empty result
                    // counts as a failure.
                    throw IOException("SQLite integrity_check returned no rows")
                }
                // A null first column turns into an empty string, which then fails the ok
                // comparison.
                val result = cursor.getString(0)?.trim() ?: ""
                if (!result.equals("ok", ignoreCase = true)) {
                    throw IOException("Backup SQLite failed integrity_check: $result")
                }
            }
        }
    }

    /**
     * Writes the whole file as one zip entry and closes that entry, so the next entry can start
     * right after.
     */
    fun putFileEntry(zip: ZipOutputStream, entryName: String, file: File) {
        zip.putNextEntry(ZipEntry(entryName))
        FileInputStream(file).use { it.copyTo(zip) }
        zip.closeEntry()
    }

    /**
     * Adds only the top-level regular files of directory, without recursion; empty and excluded
     * files are skipped.
     */
    suspend fun addDirectoryToZip(
        zip: ZipOutputStream,
        directory: File,
        prefix: String,
        addedEntries: HashSet<String>,
    ): Int {
        if (!directory.isDirectory) return 0
        var added = 0
        for (child in directory.listFiles() ?: emptyArray()) {
            coroutineContext.ensureActive()
            // Zero-length files are skipped, so an empty placeholder never goes into the archive.
            if (child.isFile && child.length() > 0L && child.name !in backupExcludedFiles) {
                val entryName = prefix + child.name
                // addedEntries is shared across calls, so a name already added under this prefix
                // is skipped; e.g. a second "custom/font" is not written twice.
                if (addedEntries.add(entryName)) {
                    putFileEntry(zip, entryName, child)
                    added++
                }
            }
        }
        // Returns only the files added by this call, not the size of addedEntries.
        return added
    }

    /**
     * Builds a composite key from position and text fields; id, vid, chapterTitle, end positions,
     * style, color and creation time are left out, so rows differing only in those give the same
     * key.
     */
    fun bookmarkKey(note: BookmarkNote): String =
        "${note.aid}:${note.cid}:${note.startParagraph}:${note.startChar}:${note.snippetText}:${note.noteMarkdown}"

    /**
     * Builds a composite key from the session fields; the id is left out, so two sessions with
     * equal fields but different ids give the same key.
     */
    fun sessionKey(session: ReadingSessionEntity): String =
        "${session.aid}:${session.cid}:${session.dateEpochDay}:${session.durationSeconds}:${session.charactersRead}"

    /**
     * Writes the archive manifest with a fixed schema name, the export mode and time, and
     * hard-coded app and database version values; toString(2) indents it by two spaces.
     */
    fun buildManifestJson(options: BackupOptions, createdAtMs: Long): String {
        val json = JSONObject()
        json.put("schema", "wenku8-v2-backup-v1")
        json.put("mode", options.mode)
        json.put("createdAtMs", createdAtMs)
        json.put("appVersionName", "2.1.0")
        json.put("dbVersion", 1)
        return json.toString(2)
    }

    /**
     * Rebuilds AppSettings from the JSON written by buildSettingsJson, falling back to defaults
     * for any missing key. A malformed JSON string makes the JSONObject constructor throw, and
     * that is not caught here.
     */
    fun parseSettingsJson(json: String, directory: File, defaults: AppSettings): AppSettings {
        val settings = JSONObject(json)
        // valueOf throws on an unknown enum name, such as one written by another app version;
        // runCatching turns that into the default value. The same pattern is used for each enum
        // below.
        val appLanguage = runCatching {
            AppLanguage.valueOf(settings.optString("appLanguage", defaults.appLanguage.name))
        }.getOrDefault(defaults.appLanguage)
        val themeMode = runCatching {
            ThemeMode.valueOf(settings.optString("themeMode", defaults.themeMode.name))
        }.getOrDefault(defaults.themeMode)
        val homeDestination = runCatching {
            HomeDestination.valueOf(settings.optString("defaultHomeDestination", defaults.defaultHomeDestination.name))
        }.getOrDefault(defaults.defaultHomeDestination)
        val viewMode = runCatching {
            BookshelfViewMode.valueOf(settings.optString("bookshelfViewMode", defaults.bookshelfViewMode.name))
        }.getOrDefault(defaults.bookshelfViewMode)
        val sortMode = runCatching {
            BookshelfSortMode.valueOf(settings.optString("bookshelfSortMode", defaults.bookshelfSortMode.name))
        }.getOrDefault(defaults.bookshelfSortMode)
        val pageTurnMode = runCatching {
            PageTurnMode.valueOf(settings.optString("readerPageTurnMode", defaults.readerPageTurnMode.name))
        }.getOrDefault(defaults.readerPageTurnMode)
        val columnMode = runCatching {
            ReaderColumnMode.valueOf(settings.optString("readerColumnMode", defaults.readerColumnMode.name))
        }.getOrDefault(defaults.readerColumnMode)
        val paperPreset = runCatching {
            ReaderPaperPreset.valueOf(settings.optString("readerPaperPreset", defaults.readerPaperPreset.name))
        }.getOrDefault(defaults.readerPaperPreset)
        // The e-ink fallback comes from the parsed theme mode rather than from defaults, so an old
        // backup with themeMode E_INK and no einkModeEnabled key turns the e-ink mode on.
        return AppSettings(
            appLanguage = appLanguage,
            themeMode = themeMode,
            eInkModeEnabled = settings.optBoolean("einkModeEnabled", themeMode == ThemeMode.E_INK),
            defaultHomeDestination = homeDestination,
            bookshelfViewMode = viewMode,
            bookshelfSortMode = sortMode,
            readerFontSizeSp = settings.optInt("readerFontSizeSp", defaults.readerFontSizeSp),
            readerLineDistanceDp = settings.optInt("readerLineDistanceDp", defaults.readerLineDistanceDp),
            readerParagraphDistanceDp = settings.optInt("readerParagraphDistanceDp", defaults.readerParagraphDistanceDp),
            readerPageEdgeDistanceDp = settings.optInt("readerPageEdgeDistanceDp", defaults.readerPageEdgeDistanceDp),
            readerCustomFontPath = resolveCustomAsset(
                directory,
                settings.optString("readerCustomFontToken", ""),
                CustomAssetKind.READER_FONT
            ),
            readerCustomBackgroundPath = resolveCustomAsset(
                directory,
                settings.optString("readerCustomBgToken", ""),
                CustomAssetKind.READER_BACKGROUND
            ),
            readerPageTurnMode = pageTurnMode,
            readerColumnMode = columnMode,
            readerPaperPreset = paperPreset,
            readerKeepScreenOn = settings.optBoolean("readerKeepScreenOn", defaults.readerKeepScreenOn),
            readerEdgeBrightnessDragEnabled = settings.optBoolean(
                "readerEdgeBrightnessDragEnabled",
                defaults.readerEdgeBrightnessDragEnabled
            ),
            volumeKeyPagingEnabled = settings.optBoolean("volumeKeyPagingEnabled", defaults.volumeKeyPagingEnabled),
            autoOptimizeConnectionEnabled = settings.optBoolean(
                "autoOptimizeConnectionEnabled",
                defaults.autoOptimizeConnectionEnabled
            ),
            ttsAutoFallbackEnabled = settings.optBoolean("ttsAutoFallbackEnabled", defaults.ttsAutoFallbackEnabled),
            ttsSpeechRate = settings.optDouble("ttsSpeechRate", defaults.ttsSpeechRate.toDouble()).toFloat(),
            ttsPitch = settings.optDouble("ttsPitch", defaults.ttsPitch.toDouble()).toFloat(),
            ttsDefaultSleepTimerMinutes = settings.optInt(
                "ttsDefaultSleepTimerMinutes",
                defaults.ttsDefaultSleepTimerMinutes
            ),
            ttsFollowReadingPage = settings.optBoolean("ttsFollowReadingPage", defaults.ttsFollowReadingPage),
            ttsPauseOnAudioFocusLoss = settings.optBoolean(
                "ttsPauseOnAudioFocusLoss",
                defaults.ttsPauseOnAudioFocusLoss
            ),
        )
    }

    // Turns a backup token back into the absolute path of the restored custom file.
    fun resolveCustomAsset(directory: File, token: String, kind: CustomAssetKind): String {
        // Only the two token forms that customAssetToken produces are recognised; anything else,
        // including an empty token, becomes an empty path.
        val fileName = kind.fileName
        // The built-in serif marker is passed through unchanged, and only for the font kind.
        if (kind == CustomAssetKind.READER_FONT && token == "builtin:serif") {
            return "builtin:serif"
        }
        if (token == "custom/$fileName") {
            val file = File(File(directory, "custom"), fileName)
            // The token resolves only if the restored file exists and is non-empty; otherwise the
            // setting is cleared to "".
            if (file.isFile && file.length() > 0L) {
                return file.absolutePath
            }
        }
        return ""
    }

    /**
     * Writes every AppSettings field under the same keys that parseSettingsJson reads, storing
     * enums by name and replacing custom file paths with tokens.
     */
    fun buildSettingsJson(settings: AppSettings, directory: File?): String {
        val json = JSONObject()
        json.put("appLanguage", settings.appLanguage.name)
        json.put("themeMode", settings.themeMode.name)
        json.put("einkModeEnabled", settings.eInkModeEnabled)
        json.put("defaultHomeDestination", settings.defaultHomeDestination.name)
        json.put("bookshelfViewMode", settings.bookshelfViewMode.name)
        json.put("bookshelfSortMode", settings.bookshelfSortMode.name)
        json.put("readerFontSizeSp", settings.readerFontSizeSp)
        json.put("readerLineDistanceDp", settings.readerLineDistanceDp)
        json.put("readerParagraphDistanceDp", settings.readerParagraphDistanceDp)
        json.put("readerPageEdgeDistanceDp", settings.readerPageEdgeDistanceDp)
        json.put(
            "readerCustomFontToken",
            customAssetToken(directory, settings.readerCustomFontPath, CustomAssetKind.READER_FONT)
        )
        json.put(
            "readerCustomBgToken",
            customAssetToken(directory, settings.readerCustomBackgroundPath, CustomAssetKind.READER_BACKGROUND)
        )
        json.put("readerPageTurnMode", settings.readerPageTurnMode.name)
        json.put("readerColumnMode", settings.readerColumnMode.name)
        json.put("readerPaperPreset", settings.readerPaperPreset.name)
        json.put("readerKeepScreenOn", settings.readerKeepScreenOn)
        json.put("readerEdgeBrightnessDragEnabled", settings.readerEdgeBrightnessDragEnabled)
        json.put("volumeKeyPagingEnabled", settings.volumeKeyPagingEnabled)
        json.put("autoOptimizeConnectionEnabled", settings.autoOptimizeConnectionEnabled)
        json.put("ttsAutoFallbackEnabled", settings.ttsAutoFallbackEnabled)
        // Float values are widened to double for JSONObject; parseSettingsJson narrows them back
        // to Float.
        json.put("ttsSpeechRate", settings.ttsSpeechRate.toDouble())
        json.put("ttsPitch", settings.ttsPitch.toDouble())
        json.put("ttsDefaultSleepTimerMinutes", settings.ttsDefaultSleepTimerMinutes)
        json.put("ttsFollowReadingPage", settings.ttsFollowReadingPage)
        json.put("ttsPauseOnAudioFocusLoss", settings.ttsPauseOnAudioFocusLoss)
        return json.toString(2)
    }

    // Maps a custom file path to the relative token stored in the backup.
    fun customAssetToken(directory: File?, path: String, kind: CustomAssetKind): String {
        // A blank path, or a directory of null with anything other than the serif marker, yields
        // "" and so no custom file in the backup.
        if (!path.isBlank()) {
            if (kind == CustomAssetKind.READER_FONT && path == "builtin:serif") {
                return "builtin:serif"
            }
            if (directory != null) {
                val fileName = kind.fileName
                val target = File(File(directory, "custom"), fileName)
                // A path matches if it is the expected file under directory/custom or merely ends
                // in /custom/<fileName>, so a path under another root still maps to the same
                // token.
                if (File(path).absolutePath == target.absolutePath || path.endsWith("/custom/$fileName")) {
                    return "custom/$fileName"
                }
            }
        }
        return ""
    }

    /**
     * Unpacks the archive stream into directory, skipping excluded entries and refusing any entry
     * that would land outside directory.
     */
    fun extractZip(directory: File, inputStream: InputStream) {
        // The trailing separator stops a sibling folder sharing the prefix, such as /data/dirX for
        // /data/dir, from passing the containment check.
        val rootPath = directory.canonicalPath + File.separator
        ZipInputStream(BufferedInputStream(inputStream)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // Backslashes are normalised and leading slashes dropped, e.g. "\\custom\\a.ttf"
                // becomes "custom/a.ttf".
                val name = entry.name.replace('\\', '/').trimStart('/')
                if (name.isEmpty()) {
                    zip.closeEntry()
                    continue
                }
                val baseName = name.substringAfterLast('/')
                // Excluded names are matched on the base name, and any path containing
                // network_routing_local is skipped as well.
                if (baseName in backupExcludedFiles || name.contains("network_routing_local")) {
                    zip.closeEntry()
                    continue
                }
                val target = File(directory, name)
                // Entries must stay inside the extraction directory.
                if (!target.canonicalPath.startsWith(rootPath)) {
                    // The exception aborts the whole extraction; files written for earlier entries
                    // stay on disk.
                    throw SecurityException("Rejected zip-slip entry path: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    // Copies only the current entry's bytes, because ZipInputStream reads to the
                    // end of the active entry; an existing file at the target is overwritten.
                    FileOutputStream(target).use { zip.copyTo(it) }
                }
                zip.closeEntry()
            }
        }
    }

    // Copies non-empty files that are missing or empty in the target directory.
    suspend fun copyDirectoryFiles(source: File, target: File): Int {
        // Works on the top level only, with no recursion; a missing source directory copies
        // nothing.
        if (!source.isDirectory) return 0
        target.mkdirs()
        var copied = 0
        for (file in source.listFiles() ?: emptyArray()) {
            coroutineContext.ensureActive()
            if (file.isFile && file.length() > 0L && file.name !in backupExcludedFiles) {
                val destination = File(target, file.name)
                // An existing non-empty file at the destination is never overwritten.
                if (!destination.isFile || destination.length() <= 0L) {
                    FileUtils.copy(file, destination)
                    copied++
                }
            }
        }
        return copied
    }

    /**
     * Reads every novel row from the snapshot; a missing column or NULL value falls back to its
     * default, so older schemas still load. Integer flags become booleans by comparing with zero.
     */
    fun queryNovels(database: SQLiteDatabase): List<BookRecord> {
        return queryRows(
            database,
            "SELECT * FROM novels"
        ) {
            BookRecord(
                aid = it.getIntOrZero("aid"),
                contentLang = it.getStringOrDefault("content_lang", "SC"),
                tocVersion = it.getLongOrZero("toc_version"),
                tocSha256 = it.getStringOrDefault("toc_sha256", ""),
                metaSyncedAtMs = it.getLongOrZero("meta_synced_at_ms"),
                title = it.getStringOrDefault("title", ""),
                author = it.getStringOrDefault("author", ""),
                bookStatus = it.getStringOrDefault("book_status", ""),
                pressId = it.getStringOrDefault("press_id", ""),
                bookLength = it.getIntOrZero("book_length"),
                lastUpdate = it.getStringOrDefault("last_update", ""),
                latestSectionCid = it.getIntOrZero("latest_section_cid"),
                latestSectionName = it.getStringOrDefault("latest_section_name", ""),
                dayHits = it.getIntOrZero("day_hits"),
                totalHits = it.getIntOrZero("total_hits"),
                pushCount = it.getIntOrZero("push_count"),
                favCount = it.getIntOrZero("fav_count"),
                tagsCsv = it.getStringOrDefault("tags_csv", ""),
                introShort = it.getStringOrDefault("intro_short", ""),
                fullIntro = it.getStringOrDefault("full_intro", ""),
                inBookshelf = it.getIntOrZero("in_bookshelf") != 0,
                shelfCategory = it.getStringOrDefault("shelf_category", "默认书架"),
                cloudSynced = it.getIntOrZero("cloud_synced") != 0,
                hasUnreadUpdate = it.getIntOrZero("has_unread_update") != 0,
                shelfSortOrder = it.getIntOrZero("shelf_sort_order"),
                lastAccessedMs = it.getLongOrZero("last_accessed_ms"),
            )
        }
    }

    /**
     * Maps volume rows, reading volume_order and volume_title into order and title.
     */
    fun queryVolumes(database: SQLiteDatabase): List<VolumeRow> {
        return queryRows(database, "SELECT * FROM volumes") {
            VolumeRow(
                vid = it.getIntOrZero("vid"),
                aid = it.getIntOrZero("aid"),
                order = it.getIntOrZero("volume_order"),
                title = it.getStringOrDefault("volume_title", ""),
            )
        }
    }

    /**
     * Maps chapter rows positionally; the illustration flag is stored as an integer and becomes
     * true when non-zero.
     */
    fun queryChapters(database: SQLiteDatabase): List<ChapterEntity> {
        return queryRows(database, "SELECT * FROM chapters") {
            ChapterEntity(
                it.getIntOrZero("cid"),
                it.getIntOrZero("vid"),
                it.getIntOrZero("aid"),
                it.getIntOrZero("chapter_order"),
                it.getStringOrDefault("chapter_title", ""),
                it.getIntOrZero("is_illustration_chapter") != 0,
            )
        }
    }

    /**
     * Selects the text length instead of the text itself, so the list stays small;
     * readChapterContent fetches the text later. For TEXT values SQLite's LENGTH counts
     * characters, not bytes.
     */
    fun queryChapterContents(database: SQLiteDatabase): List<ChapterContentRow2> {
        return queryRows(
            database,
            """
            SELECT cid, aid, content_lang, LENGTH(content_text) AS char_len,
                   byte_length, image_urls_json, image_count, sha256_checksum, downloaded_at_ms
            FROM chapter_contents
            """.trimIndent()
        ) {
            ChapterContentRow2(
                cid = it.getIntOrZero("cid"),
                aid = it.getIntOrZero("aid"),
                contentLang = it.getStringOrDefault("content_lang", "SC"),
                characterCount = it.getIntOrZero("char_len"),
                byteLength = it.getIntOrZero("byte_length"),
                imageUrlsJson = it.getStringOrDefault("image_urls_json", "[]"),
                imageCount = it.getIntOrZero("image_count"),
                contentSha256 = it.getStringOrDefault("sha256_checksum", ""),
                downloadedAtMs = it.getLongOrZero("downloaded_at_ms"),
            )
        }
    }

    // Reads the chapter text in chunks so a single cursor row never holds the whole text.
    fun readChapterContent(
        database: SQLiteDatabase,
        cid: Int,
        characterCount: Int,
    ): String? {
        // A zero or negative length counts as empty content, not as a failure, so the row is still
        // restored with "".
        if (characterCount <= 0) return ""
        // The capacity is only a sizing hint; the builder can grow past it.
        val builder = StringBuilder(characterCount)
        // SUBSTR is 1-based; e.g. 600000 characters are read in three chunks starting at 1, 256001
        // and 512001, with lengths 256000, 256000 and 88000.
        var offset = 1
        while (offset <= characterCount) {
            val length = minOf(SQLITE_CONTENT_CHUNK_CHARS, characterCount - offset + 1)
            val chunk = database.rawQuery(
                "SELECT SUBSTR(content_text, ?, ?) FROM chapter_contents WHERE cid = ? LIMIT 1",
                arrayOf(offset.toString(), length.toString(), cid.toString()),
            ).use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            } ?: return null
            // An empty chunk means the text ended before the counted length, so the loop stops
            // early instead of spinning.
            if (chunk.isEmpty()) break
            builder.append(chunk)
            // Advance by the code points actually returned, not by the requested length.
            offset += chunk.codePointCount(0, chunk.length)
        }
        return builder.toString()
    }

    /**
     * Maps reading-progress rows positionally into ReadingProgressEntity, with zero or empty
     * defaults for missing columns.
     */
    fun queryReadingProgress(database: SQLiteDatabase): List<ReadingProgressEntity> {
        return queryRows(database, "SELECT * FROM reading_progress") {
            ReadingProgressEntity(
                it.getIntOrZero("aid"),
                it.getIntOrZero("vid"),
                it.getIntOrZero("cid"),
                it.getStringOrDefault("volume_title", ""),
                it.getStringOrDefault("chapter_title", ""),
                it.getIntOrZero("paragraph_index"),
                it.getIntOrZero("char_offset"),
                it.getIntOrZero("legacy_scroll_px"),
                it.getIntOrZero("progress_permille"),
                it.getLongOrZero("updated_at_ms"),
            )
        }
    }

    /**
     * Maps bookmark and note rows; style and color fall back to a bookmark style and a fixed color
     * when the column is missing or NULL.
     */
    fun queryBookmarks(database: SQLiteDatabase): List<BookmarkNote> {
        return queryRows(database, "SELECT * FROM bookmarks_notes") {
            BookmarkNote(
                id = it.getLongOrZero("id"),
                aid = it.getIntOrZero("aid"),
                vid = it.getIntOrZero("vid"),
                cid = it.getIntOrZero("cid"),
                chapterTitle = it.getStringOrDefault("chapter_title", ""),
                startParagraph = it.getIntOrZero("start_paragraph"),
                startChar = it.getIntOrZero("start_char"),
                endParagraph = it.getIntOrZero("end_paragraph"),
                endChar = it.getIntOrZero("end_char"),
                snippetText = it.getStringOrDefault("snippet_text", ""),
                noteMarkdown = it.getStringOrDefault("note_markdown", ""),
                styleType = it.getStringOrDefault("style_type", "BOOKMARK"),
                colorHex = it.getStringOrDefault("color_hex", "#E8B966"),
                createdAtMs = it.getLongOrZero("created_at_ms"),
            )
        }
    }

    /**
     * Maps search history rows, defaulting the search type to articlename.
     */
    fun querySearchHistory(database: SQLiteDatabase): List<SearchHistoryEntry> {
        return queryRows(database, "SELECT * FROM search_history") {
            SearchHistoryEntry(
                query = it.getStringOrDefault("query", ""),
                searchType = it.getStringOrDefault("search_type", "articlename"),
                searchedAtMs = it.getLongOrZero("searched_at_ms"),
            )
        }
    }

    /**
     * Maps reading-session rows, keeping the original id.
     */
    fun queryReadingSessions(database: SQLiteDatabase): List<ReadingSessionEntity> {
        return queryRows(database, "SELECT * FROM reading_sessions") {
            ReadingSessionEntity(
                id = it.getLongOrZero("id"),
                aid = it.getIntOrZero("aid"),
                cid = it.getIntOrZero("cid"),
                dateEpochDay = it.getLongOrZero("date_epoch_day"),
                durationSeconds = it.getIntOrZero("duration_seconds"),
                charactersRead = it.getIntOrZero("characters_read"),
            )
        }
    }

    /**
     * Maps review drafts, reading draft_title and draft_content into title and content.
     */
    fun queryReviewDrafts(database: SQLiteDatabase): List<ReviewDraftRow> {
        return queryRows(database, "SELECT * FROM review_drafts") {
            ReviewDraftRow(
                aid = it.getIntOrZero("aid"),
                rid = it.getIntOrZero("rid"),
                title = it.getStringOrDefault("draft_title", ""),
                content = it.getStringOrDefault("draft_content", ""),
                updatedAtMs = it.getLongOrZero("updated_at_ms"),
            )
        }
    }

    // Any failure while querying or reading rows yields an empty list.
    private inline fun <T> queryRows(
        database: SQLiteDatabase,
        sql: String,
        map: (Cursor) -> T,
    ): List<T> {
        // A query that throws, for example on a table the snapshot lacks, returns an empty list.
        val cursor = runCatching { database.rawQuery(sql, null) }.getOrElse {
            return emptyList()
        }
        return runCatching {
            cursor.use {
                // The count only sets the initial capacity; coerceAtLeast(0) keeps a negative
                // count from making ArrayList throw.
                val rows = ArrayList<T>(it.count.coerceAtLeast(0))
                while (it.moveToNext()) {
                    rows += map(it)
                }
                rows
            }
        }.getOrElse { emptyList() }
    }

    /**
     * getColumnIndex returns -1 for a missing column, so missing columns and NULL values both give
     * the default.
     */
    fun Cursor.getStringOrDefault(column: String, defaultValue: String): String {
        val index = getColumnIndex(column)
        if (index >= 0 && !isNull(index)) {
            val value = getString(index)
            if (value != null) {
                return value
            }
        }
        return defaultValue
    }

    /**
     * Returns 0 for a missing column or a NULL value.
     */
    fun Cursor.getIntOrZero(column: String): Int {
        val index = getColumnIndex(column)
        if (index >= 0 && !isNull(index)) {
            return getInt(index)
        }
        return 0
    }

    /**
     * Returns 0L for a missing column or a NULL value.
     */
    fun Cursor.getLongOrZero(column: String): Long {
        val index = getColumnIndex(column)
        if (index >= 0 && !isNull(index)) {
            return getLong(index)
        }
        return 0L
    }

    companion object {
        /**
         * Maximum characters per SUBSTR read in readChapterContent; a longer text is read in
         * several queries.
         */
        private const val SQLITE_CONTENT_CHUNK_CHARS = 256000

        // Files that never go into a backup archive and are skipped on restore.
        val backupExcludedFiles = setOf(
            "cert.wk8",
            "account_uname.wk8",
            "avatar.jpg",
            "notice_dismissed.sha256",
            "network_routing_local.preferences_pb",
        )
    }
}
