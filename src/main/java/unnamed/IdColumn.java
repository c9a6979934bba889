/*
 * Room update-by-key adapter that serves several tables, chosen by kind. createQuery picks the
 * UPDATE statement. bind first fills the SET placeholders through ByteColumn.bindEntity, starting
 * at index 1, then binds the WHERE key at the index that call returns. The query comes from kind,
 * but the key binding comes from the entity's class, so the two must name the same table.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Update-by-key adapters of the Wenku8Database DAOs, the second half of their upserts; {@code kind} selects the
 * table. Every column is set from the entity, then the key columns bind the WHERE clause.
 */
public final class IdColumn extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Kinds 0, 1, 2, 3 and 8 each name a table; any other value gets the volumes statement.
     */
    public final int kind;

    public IdColumn(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // The default also catches unlisted kinds such as 4 or 9, so they update volumes.
        switch (kind) {
            case 0:
                return "UPDATE OR ABORT `reading_sessions` SET `id` = ?,`aid` = ?,`cid` = ?,`date_epoch_day` = ?,`duration_seconds` = ?,`characters_read` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `chapter_contents` SET `cid` = ?,`aid` = ?,`content_lang` = ?,`content_text` = ?,`byte_length` = ?,`image_urls_json` = ?,`image_count` = ?,`sha256_checksum` = ?,`downloaded_at_ms` = ? WHERE `cid` = ?";
            case 2:
                // The WHERE clause takes account_key before aid, and bind fills them in that
                // order.
                return "UPDATE OR ABORT `cloud_bookcase_ledger` SET `aid` = ?,`updated_at_ms` = ?,`account_key` = ?,`sync_state` = ? WHERE `account_key` = ? AND `aid` = ?";
            case 3:
                return "UPDATE OR ABORT `novels` SET `aid` = ?,`content_lang` = ?,`toc_version` = ?,`toc_sha256` = ?,`meta_synced_at_ms` = ?,`title` = ?,`author` = ?,`book_status` = ?,`press_id` = ?,`book_length` = ?,`last_update` = ?,`latest_section_cid` = ?,`latest_section_name` = ?,`day_hits` = ?,`total_hits` = ?,`push_count` = ?,`fav_count` = ?,`tags_csv` = ?,`intro_short` = ?,`full_intro` = ?,`in_bookshelf` = ?,`shelf_category` = ?,`cloud_synced` = ?,`has_unread_update` = ?,`shelf_sort_order` = ?,`last_accessed_ms` = ? WHERE `aid` = ?";
            case 8:
                return "UPDATE OR ABORT `chapters` SET `cid` = ?,`vid` = ?,`aid` = ?,`chapter_order` = ?,`chapter_title` = ?,`is_illustration_chapter` = ? WHERE `cid` = ?";
            default:
                return "UPDATE OR ABORT `volumes` SET `vid` = ?,`aid` = ?,`volume_order` = ?,`volume_title` = ? WHERE `vid` = ?";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // next is the first placeholder after the SET columns, where the WHERE key begins.
        int next = ByteColumn.bindEntity(statement, entity, 1);
        // The branch follows the entity's runtime class, not kind, so a mismatched pair binds the
        // wrong key columns.
        if (entity instanceof ReadingSession) {
            statement.bindLong(next, ((ReadingSession) entity).id);
        } else if (entity instanceof ChapterContentEntity) {
            statement.bindLong(next, ((ChapterContentEntity) entity).cid);
        } else if (entity instanceof LedgerEntry) {
            statement.bindText(next, ((LedgerEntry) entity).ownerId);
            statement.bindLong(next + 1, ((LedgerEntry) entity).aid);
        } else if (entity instanceof BookRecord) {
            statement.bindLong(next, ((BookRecord) entity).aid);
        } else if (entity instanceof ChapterEntity) {
            statement.bindLong(next, ((ChapterEntity) entity).cid);
        } else {
            // Any other entity is cast to VolumeRow, so an unlisted type throws ClassCastException
            // here.
            statement.bindLong(next, ((VolumeRow) entity).vid);
        }
    }
}
