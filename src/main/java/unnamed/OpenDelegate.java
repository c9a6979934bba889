/*
 * Creates, drops and checks the schema of a Room database with ten tables, at version 2.
 * CREATE_TABLES and TABLES are parallel arrays, one entry per table. createAllTables runs the
 * statements and then records the identity hash in room_master_table. onValidateSchema re-reads
 * each CREATE statement to find the columns it must see in the live table. onOpen hands each
 * opened connection to the database's invalidation tracker.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Room open delegate of Wenku8Database, schema version 2: creates and drops the ten tables and checks on open that
 * each has the columns the queries read.
 */
public final class OpenDelegate extends RoomOpenDelegate {
    /**
     * Entry i must create the table named TABLES[i], because onValidateSchema pairs the two arrays
     * by index. Every column must be written as a backticked name, a space, then INTEGER or TEXT,
     * or validation will not see it.
     */
    public static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `novels` (`aid` INTEGER NOT NULL, `content_lang` TEXT NOT NULL, `toc_version` INTEGER NOT NULL, `toc_sha256` TEXT NOT NULL, `meta_synced_at_ms` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `book_status` TEXT NOT NULL, `press_id` TEXT NOT NULL, `book_length` INTEGER NOT NULL, `last_update` TEXT NOT NULL, `latest_section_cid` INTEGER NOT NULL, `latest_section_name` TEXT NOT NULL, `day_hits` INTEGER NOT NULL, `total_hits` INTEGER NOT NULL, `push_count` INTEGER NOT NULL, `fav_count` INTEGER NOT NULL, `tags_csv` TEXT NOT NULL, `intro_short` TEXT NOT NULL, `full_intro` TEXT NOT NULL, `in_bookshelf` INTEGER NOT NULL, `shelf_category` TEXT NOT NULL, `cloud_synced` INTEGER NOT NULL, `has_unread_update` INTEGER NOT NULL, `shelf_sort_order` INTEGER NOT NULL, `last_accessed_ms` INTEGER NOT NULL, PRIMARY KEY(`aid`))",
        "CREATE TABLE IF NOT EXISTS `volumes` (`vid` INTEGER NOT NULL, `aid` INTEGER NOT NULL, `volume_order` INTEGER NOT NULL, `volume_title` TEXT NOT NULL, PRIMARY KEY(`vid`))",
        "CREATE TABLE IF NOT EXISTS `chapters` (`cid` INTEGER NOT NULL, `vid` INTEGER NOT NULL, `aid` INTEGER NOT NULL, `chapter_order` INTEGER NOT NULL, `chapter_title` TEXT NOT NULL, `is_illustration_chapter` INTEGER NOT NULL, PRIMARY KEY(`cid`))",
        "CREATE TABLE IF NOT EXISTS `chapter_contents` (`cid` INTEGER NOT NULL, `aid` INTEGER NOT NULL, `content_lang` TEXT NOT NULL, `content_text` TEXT NOT NULL, `byte_length` INTEGER NOT NULL, `image_urls_json` TEXT NOT NULL, `image_count` INTEGER NOT NULL, `sha256_checksum` TEXT NOT NULL, `downloaded_at_ms` INTEGER NOT NULL, PRIMARY KEY(`cid`))",
        "CREATE TABLE IF NOT EXISTS `reading_progress` (`aid` INTEGER NOT NULL, `vid` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `volume_title` TEXT NOT NULL, `chapter_title` TEXT NOT NULL, `paragraph_index` INTEGER NOT NULL, `char_offset` INTEGER NOT NULL, `legacy_scroll_px` INTEGER NOT NULL, `progress_permille` INTEGER NOT NULL, `updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`aid`))",
        "CREATE TABLE IF NOT EXISTS `bookmarks_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aid` INTEGER NOT NULL, `vid` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `chapter_title` TEXT NOT NULL, `start_paragraph` INTEGER NOT NULL, `start_char` INTEGER NOT NULL, `end_paragraph` INTEGER NOT NULL, `end_char` INTEGER NOT NULL, `snippet_text` TEXT NOT NULL, `note_markdown` TEXT NOT NULL, `style_type` TEXT NOT NULL, `color_hex` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `reading_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aid` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `date_epoch_day` INTEGER NOT NULL, `duration_seconds` INTEGER NOT NULL, `characters_read` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `review_drafts` (`aid` INTEGER NOT NULL, `rid` INTEGER NOT NULL, `draft_title` TEXT NOT NULL, `draft_content` TEXT NOT NULL, `updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`aid`, `rid`))",
        "CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `search_type` TEXT NOT NULL, `searched_at_ms` INTEGER NOT NULL, PRIMARY KEY(`query`))",
        "CREATE TABLE IF NOT EXISTS `cloud_bookcase_ledger` (`account_key` TEXT NOT NULL, `aid` INTEGER NOT NULL, `sync_state` TEXT NOT NULL, `updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `aid`))",
    };
    /**
     * Same order as CREATE_TABLES; it is used for both dropping and validating.
     */
    static final String[] TABLES = {"novels", "volumes", "chapters", "chapter_contents", "reading_progress",
            "bookmarks_notes", "reading_sessions", "review_drafts", "search_history", "cloud_bookcase_ledger"};

    /**
     * Kept only so onOpen can reach the invalidation tracker.
     */
    public final RoomDatabase database;

    public OpenDelegate(RoomDatabase database) {
        // The same hash string is passed as both the identity hash and the legacy one.
        // createAllTables writes it into room_master_table.
        super(2, "4bd147e5c21e50bb3c494b69c0e99974", "4bd147e5c21e50bb3c494b69c0e99974");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so running this against a database that already has
        // some of the tables leaves them untouched.
        for (String sql : CREATE_TABLES) {
            SQLite.execSQL(connection, sql);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row in room_master_table,
        // overwriting any earlier hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + getIdentityHash() + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // room_master_table is not in TABLES, so it survives a drop. IF EXISTS makes tables that
        // are already gone a no-op.
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Runs on every open, so the tracker is set up on the connection actually in use.
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** Each table must exist with every column its CREATE statement names. */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (int i = 0; i < TABLES.length; i++) {
            java.util.Set<String> found = new java.util.HashSet<>();
            SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + TABLES[i] + "`)");
            try {
                while (statement.step()) {
                    found.add(statement.getText(1));
                }
            } finally {
                // Closed in finally so the statement is released even if step throws.
                statement.close();
            }
            // PRIMARY KEY(`aid`) and the table name are not matched, because no space and type
            // follow their closing backtick. Only names are compared, not types or NOT NULL. For
            // example, novels yields aid, content_lang and so on.
            java.util.regex.Matcher column = java.util.regex.Pattern.compile("`(\\w+)` (INTEGER|TEXT)").matcher(CREATE_TABLES[i]);
            while (column.find()) {
                if (!found.contains(column.group(1))) {
                    // Stops at the first missing column of the first failing table and reports it.
                    return new ValidationResult(false, TABLES[i] + "(" + TABLES[i] + ")." + column.group(1) + " is missing");
                }
            }
        }
        // Reached only when every column of all ten tables was found.
        return new ValidationResult(true, null);
    }
}
