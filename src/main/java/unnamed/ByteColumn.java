/*
 * Builds Room insert statements for several database tables and binds entity fields to their
 * placeholders. The kind given at construction picks the SQL text in createQuery. bindEntity
 * instead looks at the entity's runtime class to choose the columns, so each adapter must be given
 * entities that match its kind. Insertion runs through Room's EntityInsertAdapter, which prepares
 * createQuery's statement and calls bind for each entity. bindEntity numbers placeholders from a
 * given index and returns the index after the last one it bound.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Insert adapters of the Wenku8Database DAOs; {@code kind} selects the table and entity. */
public final class ByteColumn extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction; chooses which INSERT createQuery returns, with 0 to 7 and 11 named
     * and every other value falling to the volumes statement.
     */
    public final int kind;

    public ByteColumn(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Cases with OR REPLACE overwrite a row whose key or unique columns clash; the plain
        // INSERT cases fail on such a clash instead.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `reading_progress` (`aid`,`vid`,`cid`,`volume_title`,`chapter_title`,`paragraph_index`,`char_offset`,`legacy_scroll_px`,`progress_permille`,`updated_at_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a row built with id 0 stores
                // NULL in id rather than 0; bookmarks_notes does the same.
                return "INSERT INTO `reading_sessions` (`id`,`aid`,`cid`,`date_epoch_day`,`duration_seconds`,`characters_read`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `review_drafts` (`aid`,`rid`,`draft_title`,`draft_content`,`updated_at_ms`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `bookmarks_notes` (`id`,`aid`,`vid`,`cid`,`chapter_title`,`start_paragraph`,`start_char`,`end_paragraph`,`end_char`,`snippet_text`,`note_markdown`,`style_type`,`color_hex`,`created_at_ms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT INTO `novels` (`aid`,`content_lang`,`toc_version`,`toc_sha256`,`meta_synced_at_ms`,`title`,`author`,`book_status`,`press_id`,`book_length`,`last_update`,`latest_section_cid`,`latest_section_name`,`day_hits`,`total_hits`,`push_count`,`fav_count`,`tags_csv`,`intro_short`,`full_intro`,`in_bookshelf`,`shelf_category`,`cloud_synced`,`has_unread_update`,`shelf_sort_order`,`last_accessed_ms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT INTO `chapter_contents` (`cid`,`aid`,`content_lang`,`content_text`,`byte_length`,`image_urls_json`,`image_count`,`sha256_checksum`,`downloaded_at_ms`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `search_history` (`searched_at_ms`,`query`,`search_type`) VALUES (?,?,?)";
            case 7:
                return "INSERT INTO `cloud_bookcase_ledger` (`aid`,`updated_at_ms`,`account_key`,`sync_state`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT INTO `chapters` (`cid`,`vid`,`aid`,`chapter_order`,`chapter_title`,`is_illustration_chapter`) VALUES (?,?,?,?,?,?)";
            // Reached for kind 8, 9, 10, 12 or any other value not named above.
            default:
                return "INSERT INTO `volumes` (`vid`,`aid`,`volume_order`,`volume_title`) VALUES (?,?,?,?)";
        }
    }

    /** Inserts each entity of the list (TaskLambda kind 1: the search_history rows of a restore or an import). */
    public final void insertAll(SQLiteConnection connection, Iterable<?> entities) {
        insert(connection, entities);
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // SQLite numbers parameters from 1, so binding starts at index 1; the returned next index
        // is not needed for a single row.
        bindEntity(statement, entity, 1);
    }

    /** Binds every column of the entity from {@code index} on, in the column order of its table; returns the next index. */
    public static int bindEntity(SQLiteStatement s, Object entity, int i) {
        // The class test, not kind, chooses the columns; each branch binds exactly as many values
        // as its matching query has placeholders, for example ten for ReadingProgressEntity under
        // kind 0.
        if (entity instanceof ReadingProgressEntity) {
            ReadingProgressEntity e = (ReadingProgressEntity) entity;
            s.bindLong(i, e.aid);
            s.bindLong(i + 1, e.vid);
            s.bindLong(i + 2, e.cid);
            s.bindText(i + 3, e.volumeTitle);
            s.bindText(i + 4, e.chapterTitle);
            s.bindLong(i + 5, e.paragraphIndex);
            s.bindLong(i + 6, e.charOffset);
            s.bindLong(i + 7, e.legacyScrollPx);
            s.bindLong(i + 8, e.progressPermille);
            s.bindLong(i + 9, e.updatedAtMs);
            // From i = 1 this binds parameters 1 through 10 and returns 11, the first index after
            // this entity.
            return i + 10;
        } else if (entity instanceof ReadingSession) {
            ReadingSession e = (ReadingSession) entity;
            // An id of 0 reaches the nullif placeholder and is stored as NULL.
            s.bindLong(i, e.id);
            s.bindLong(i + 1, e.aid);
            s.bindLong(i + 2, e.cid);
            s.bindLong(i + 3, e.dateEpochDay);
            s.bindLong(i + 4, e.durationSeconds);
            s.bindLong(i + 5, e.charactersRead);
            return i + 6;
        } else if (entity instanceof ReviewDraftRow) {
            ReviewDraftRow e = (ReviewDraftRow) entity;
            s.bindLong(i, e.aid);
            s.bindLong(i + 1, e.rid);
            s.bindText(i + 2, e.title);
            s.bindText(i + 3, e.content);
            s.bindLong(i + 4, e.updatedAtMs);
            return i + 5;
        } else if (entity instanceof BookmarkNote) {
            BookmarkNote e = (BookmarkNote) entity;
            // As for sessions, an id of 0 becomes NULL through the query's nullif.
            s.bindLong(i, e.id);
            s.bindLong(i + 1, e.aid);
            s.bindLong(i + 2, e.vid);
            s.bindLong(i + 3, e.cid);
            s.bindText(i + 4, e.chapterTitle);
            s.bindLong(i + 5, e.startParagraph);
            s.bindLong(i + 6, e.startChar);
            s.bindLong(i + 7, e.endParagraph);
            s.bindLong(i + 8, e.endChar);
            s.bindText(i + 9, e.snippetText);
            s.bindText(i + 10, e.noteMarkdown);
            s.bindText(i + 11, e.styleType);
            s.bindText(i + 12, e.colorHex);
            s.bindLong(i + 13, e.createdAtMs);
            return i + 14;
        } else if (entity instanceof BookRecord) {
            BookRecord e = (BookRecord) entity;
            s.bindLong(i, e.aid);
            s.bindText(i + 1, e.contentLang);
            s.bindLong(i + 2, e.tocVersion);
            s.bindText(i + 3, e.tocSha256);
            s.bindLong(i + 4, e.metaSyncedAtMs);
            s.bindText(i + 5, e.title);
            s.bindText(i + 6, e.author);
            s.bindText(i + 7, e.bookStatus);
            s.bindText(i + 8, e.pressId);
            s.bindLong(i + 9, e.bookLength);
            s.bindText(i + 10, e.lastUpdate);
            s.bindLong(i + 11, e.latestSectionCid);
            s.bindText(i + 12, e.latestSectionName);
            s.bindLong(i + 13, e.dayHits);
            s.bindLong(i + 14, e.totalHits);
            s.bindLong(i + 15, e.pushCount);
            s.bindLong(i + 16, e.favCount);
            s.bindText(i + 17, e.tagsCsv);
            s.bindText(i + 18, e.introShort);
            s.bindText(i + 19, e.fullIntro);
            // Booleans are stored as integers, 1 for true and 0 for false; cloudSynced,
            // hasUnreadUpdate and isIllustrationChapter follow the same rule.
            s.bindLong(i + 20, e.inBookshelf ? 1 : 0);
            s.bindText(i + 21, e.shelfCategory);
            s.bindLong(i + 22, e.cloudSynced ? 1 : 0);
            s.bindLong(i + 23, e.hasUnreadUpdate ? 1 : 0);
            s.bindLong(i + 24, e.shelfSortOrder);
            s.bindLong(i + 25, e.lastAccessedMs);
            // Twenty-six columns in all: from i = 1 the next index is 27.
            return i + 26;
        } else if (entity instanceof ChapterContentEntity) {
            ChapterContentEntity e = (ChapterContentEntity) entity;
            s.bindLong(i, e.cid);
            s.bindLong(i + 1, e.aid);
            s.bindText(i + 2, e.contentLang);
            s.bindText(i + 3, e.contentText);
            s.bindLong(i + 4, e.byteLength);
            s.bindText(i + 5, e.imageUrlsJson);
            s.bindLong(i + 6, e.imageCount);
            s.bindText(i + 7, e.sha256Checksum);
            s.bindLong(i + 8, e.downloadedAtMs);
            return i + 9;
        } else if (entity instanceof SearchHistoryEntry) {
            SearchHistoryEntry e = (SearchHistoryEntry) entity;
            s.bindLong(i, e.searchedAtMs);
            s.bindText(i + 1, e.query);
            s.bindText(i + 2, e.searchType);
            return i + 3;
        } else if (entity instanceof LedgerEntry) {
            LedgerEntry e = (LedgerEntry) entity;
            s.bindLong(i, e.aid);
            s.bindLong(i + 1, e.updatedAtMs);
            // ownerId fills the account_key column and state fills sync_state; the names differ,
            // but the order matches the ledger query.
            s.bindText(i + 2, e.ownerId);
            s.bindText(i + 3, e.state);
            return i + 4;
        } else if (entity instanceof ChapterEntity) {
            ChapterEntity e = (ChapterEntity) entity;
            s.bindLong(i, e.cid);
            s.bindLong(i + 1, e.vid);
            s.bindLong(i + 2, e.aid);
            s.bindLong(i + 3, e.chapterOrder);
            s.bindText(i + 4, e.chapterTitle);
            s.bindLong(i + 5, e.isIllustrationChapter ? 1 : 0);
            return i + 6;
        }
        // Any entity that matches no earlier class is taken as a VolumeRow. Another type throws
        // ClassCastException, and a null entity passes the cast, then fails with
        // NullPointerException on e.vid.
        VolumeRow e = (VolumeRow) entity;
        s.bindLong(i, e.vid);
        s.bindLong(i + 1, e.aid);
        // order and title fill volume_order and volume_title, the third and fourth placeholders.
        s.bindLong(i + 2, e.order);
        s.bindText(i + 3, e.title);
        return i + 4;
    }
}
