/*
 * Runs one action, chosen by a byte fixed at construction, against the single argument passed to
 * invoke. The actions fall into four groups: state changes on node controllers that apply only
 * while the controller is mounted; release calls guarded by an attachment or scheduling check;
 * queries and a delete on the novels table through a SQLite connection; and small value
 * extractions. Each case casts the argument to the type it needs, so passing the wrong type for
 * the kind throws ClassCastException. Cases that only cause side effects return Unit.INSTANCE, and
 * the database helpers return boxed counts, orders or lists.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import kotlin.Triple;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Invokable wrapper with a single byte discriminator; each value of {@code kind} selects a different action.
 */
public final class ActionDispatcher2 implements Action2 {

    /**
     * The only state, and it never changes, so one instance always performs the same action; any
     * value without a matching case, negative bytes included, reaches the default branch.
     */
    public final byte kind;

    public ActionDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * Selects the branch from kind on every call; the argument's expected runtime type depends
     * entirely on that branch.
     */
    @Override
    public Object invoke(Object it) {
        switch (kind) {
            case 0: {
                enableIfReady((NodeHost) it);
                return Unit.INSTANCE;
            }
            case 1: {
                releaseAttachment((NodeHost) it);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Long) it).getClass();
                return Unit.INSTANCE;
            }
            case 3:
                return loadShelfBookIds((SQLiteConnection) it);
            case 4:
                return maxShelfSortOrder((SQLiteConnection) it);
            case 5:
                return countNonShelfBooks((SQLiteConnection) it);
            case 6:
                return loadNonShelfBookIds((SQLiteConnection) it);
            case 7:
                return deleteNonShelfBooks((SQLiteConnection) it);
            case 8:
                return loadShelfBooks((SQLiteConnection) it);
            case 9:
                return loadShelfBookRecords((SQLiteConnection) it);
            case 10:
                return minShelfSortOrder((SQLiteConnection) it);
            case 11: {
                ((InstallFailureReasonConverter) it).getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                // Uses only the first element of the triple, which must be a DownloadMode, and
                // returns its enum constant name.
                return ((DownloadMode) ((Triple) it).getFirst()).name();
            }
            case 13: {
                // Builds from the row's vid with the "dl_vol_" prefix; case 14 passes the same vid
                // with "volume_" instead, so the two cases differ only in that prefix.
                return GetVolumeCoverUrl.build(((VolumeRow) it).vid, "dl_vol_");
            }
            // Cases 15 and 18 wait in pending/unnamed/ActionDispatcher2OtherCases.java (here they reach the default).
            case 14: {
                return GetVolumeCoverUrl.build(((VolumeRow) it).vid, "volume_");
            }
            case 16: {
                releaseIfOpen((SelectableMeasurable2) it);
                return Unit.INSTANCE;
            }
            case 17: {
                // Returns the throwable's cause unchanged, which is null when no cause was set.
                return ((Throwable) it).getCause();
            }
            case 19: {
                // The getClass call throws NullPointerException for a null argument before the Job
                // cast and completion check run.
                it.getClass();
                // Yields true while the job has not completed yet and false once it has, boxed as
                // a Boolean.
                return !((Job) it).isCompleted();
            }
            case 20: {
                NodeController controller = (NodeController) it;
                // Cases 20 through 26 share this guard: an unmounted controller is left untouched
                // and the case still returns Unit.
                if (controller.isMounted()) {
                    NodeController.commit$default(controller, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                NodeController controller = (NodeController) it;
                if (controller.isMounted()) {
                    NodeController.cancel$default(controller, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                NodeController controller = (NodeController) it;
                if (controller.isMounted()) {
                    controller.reset();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                NodeController controller = (NodeController) it;
                if (controller.isMounted()) {
                    controller.setActive(false);
                }
                return Unit.INSTANCE;
            }
            // Performs the same action as case 23, deactivating a mounted controller.
            case 24: {
                NodeController controller = (NodeController) it;
                if (controller.isMounted()) {
                    controller.setActive(false);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                NodeController controller = (NodeController) it;
                if (controller.isMounted()) {
                    controller.setVisible(false);
                }
                return Unit.INSTANCE;
            }
            // Performs the same action as case 25, hiding a mounted controller.
            case 26: {
                NodeController controller = (NodeController) it;
                if (controller.isMounted()) {
                    controller.setVisible(false);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Cases 27 and 28 ignore their argument, do no work and return Unit.
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a ThemeManager here, since every unmatched kind runs this
                // branch.
                releaseIfAttached((ThemeManager) it);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Enables the host only when it is currently disabled, so a host that is already enabled is
     * not set again.
     */
    private void enableIfReady(NodeHost host) {
        // Read before the try block so the catch handler can report to the same controller.
        NodeController controller = host.layoutNode;
        try {
            if (!host.isEnabled()) {
                host.setEnabled(true);
            }
        } catch (Throwable th) {
            // Any Throwable from the check or the setter is reported to the controller first and
            // then rethrown, so callers still see the failure.
            controller.reportError(th);
            throw th;
        }
    }

    /**
     * Does nothing when the host holds no releasable; otherwise the value must be a
     * ReleasableHandle, or the cast throws.
     */
    private void releaseAttachment(NodeHost host) {
        Releasable releasable = host.releasable;
        if (releasable != null) {
            ((ReleasableHandle) releasable).release();
        }
    }

    /**
     * Returns the aid of every book on the shelf, ordered by ascending shelf sort order; an empty
     * shelf gives an empty list rather than null.
     */
    private Object loadShelfBookIds(SQLiteConnection DatabaseSession) {
        List<Integer> result;
        // Throws NullPointerException for a null connection before any statement is prepared.
        DatabaseSession.getClass();
        SQLiteStatement statement = DatabaseSession.prepare("SELECT aid FROM novels WHERE in_bookshelf = 1 ORDER BY shelf_sort_order ASC");
        try {
            ArrayList<Integer> bookIds = new ArrayList<>();
            while (statement.step()) {
                // Narrowing the long to int keeps only the low 32 bits, so an aid of 4294967297
                // would be stored as 1.
                bookIds.add((int) (long) statement.getLong(0));
            }
            result = bookIds;
        } finally {
            // Closing in finally releases the statement even when step or getLong throws partway
            // through the rows.
            statement.close();
        }
        return result;
    }

    /**
     * Returns the largest shelf sort order, for example 7 when shelved books have orders 3, 7 and
     * 5.
     */
    private Object maxShelfSortOrder(SQLiteConnection DatabaseSession) {
        int maxOrder;
        DatabaseSession.getClass();
        // COALESCE turns the NULL that MAX gives for an empty shelf into 0, so the result is 0
        // both for an empty shelf and for a shelf whose highest order really is 0.
        SQLiteStatement statement = DatabaseSession.prepare("SELECT COALESCE(MAX(shelf_sort_order), 0) FROM novels WHERE in_bookshelf = 1");
        try {
            // The aggregate always yields one row; the fallback to 0 applies only if step still
            // reports no row.
            maxOrder = statement.step() ? (int) (long) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return Integer.valueOf(maxOrder);
    }

    /**
     * Counts the books that are not on the shelf; COUNT never returns NULL, so an empty table
     * gives 0.
     */
    private Object countNonShelfBooks(SQLiteConnection DatabaseSession) {
        int count;
        DatabaseSession.getClass();
        SQLiteStatement statement = DatabaseSession.prepare("SELECT COUNT(*) FROM novels WHERE in_bookshelf = 0");
        try {
            count = statement.step() ? (int) (long) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return Integer.valueOf(count);
    }

    /**
     * Same loop as loadShelfBookIds but for books off the shelf; without ORDER BY, the row order
     * is whatever SQLite returns.
     */
    private Object loadNonShelfBookIds(SQLiteConnection DatabaseSession) {
        List<Integer> result;
        DatabaseSession.getClass();
        SQLiteStatement statement = DatabaseSession.prepare("SELECT aid FROM novels WHERE in_bookshelf = 0");
        try {
            ArrayList<Integer> bookIds = new ArrayList<>();
            while (statement.step()) {
                bookIds.add((int) (long) statement.getLong(0));
            }
            result = bookIds;
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Deletes every book not on the shelf and returns the number of rows the connection reports as
     * changed.
     */
    private Object deleteNonShelfBooks(SQLiteConnection DatabaseSession) {
        int changes;
        DatabaseSession.getClass();
        SQLiteStatement statement = DatabaseSession.prepare("DELETE FROM novels WHERE in_bookshelf = 0");
        try {
            // A DELETE returns no rows, so one step runs it to completion.
            statement.step();
            // Read after step so the count reflects this delete; reading it before step would miss
            // it.
            changes = SQLiteConnectionUtil.getTotalChangedRows(DatabaseSession);
        } finally {
            statement.close();
        }
        // Autoboxed to Integer to satisfy the Object return type.
        return changes;
    }

    /**
     * Loads full records for every shelved book, mapping each row column by column into a
     * BookRecord.
     */
    private Object loadShelfBooks(SQLiteConnection DatabaseSession) {
        List<BookRecord> result;
        DatabaseSession.getClass();
        // Sorted first by ascending shelf order; books with the same order put the most recently
        // accessed first, so two books at order 2 accessed at 100 and 200 ms come out 200 then
        // 100.
        SQLiteStatement statement = DatabaseSession.prepare("SELECT * FROM novels WHERE in_bookshelf = 1 ORDER BY shelf_sort_order ASC, last_accessed_ms DESC");
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if the table lacks any of these columns, so a schema mismatch fails before
            // any row is read.
            int aidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "aid");
            int contentLangColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_lang");
            int tocVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toc_version");
            int tocSha256Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toc_sha256");
            int metaSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta_synced_at_ms");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int authorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int bookStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_status");
            int pressIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "press_id");
            int bookLengthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_length");
            int lastUpdateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_update");
            int latestSectionCidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latest_section_cid");
            int latestSectionNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latest_section_name");
            int dayHitsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day_hits");
            int totalHitsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_hits");
            int pushCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "push_count");
            int favCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fav_count");
            int tagsCsvColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags_csv");
            int introShortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intro_short");
            int fullIntroColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "full_intro");
            int inBookshelfColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "in_bookshelf");
            int shelfCategoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_category");
            int cloudSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cloud_synced");
            int hasUnreadUpdateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_unread_update");
            int shelfSortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_sort_order");
            int lastAccessedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_accessed_ms");
            ArrayList<BookRecord> items = new ArrayList<>();
            while (statement.step()) {
                int aid = (int) (long) statement.getLong(aidColumn);
                // getText is called without a null check, so a NULL stored in a text column
                // reaches the record as whatever the driver returns for it.
                String languageCode = statement.getText(contentLangColumn);
                long tocVersion = statement.getLong(tocVersionColumn);
                String tocSha256 = statement.getText(tocSha256Column);
                long metaSyncedAtMs = statement.getLong(metaSyncedColumn);
                String title = statement.getText(titleColumn);
                String author = statement.getText(authorColumn);
                String bookStatus = statement.getText(bookStatusColumn);
                String pressId = statement.getText(pressIdColumn);
                int bookLength = (int) (long) statement.getLong(bookLengthColumn);
                String lastUpdate = statement.getText(lastUpdateColumn);
                int latestSectionCid = (int) (long) statement.getLong(latestSectionCidColumn);
                String latestSectionName = statement.getText(latestSectionNameColumn);
                int dayHits = (int) (long) statement.getLong(dayHitsColumn);
                int totalHits = (int) (long) statement.getLong(totalHitsColumn);
                int pushCount = (int) (long) statement.getLong(pushCountColumn);
                int favCount = (int) (long) statement.getLong(favCountColumn);
                String tagsCsv = statement.getText(tagsCsvColumn);
                String introShort = statement.getText(introShortColumn);
                String fullIntro = statement.getText(fullIntroColumn);
                // Flags are true for any nonzero value, such as 2, but the int cast keeps only the
                // low 32 bits first, so 4294967296 reads as 0 and yields false.
                boolean inBookshelf = ((int) statement.getLong(inBookshelfColumn)) != 0;
                String shelfCategory = statement.getText(shelfCategoryColumn);
                boolean cloudSynced = ((int) statement.getLong(cloudSyncedColumn)) != 0;
                boolean hasUnreadUpdate = ((int) statement.getLong(hasUnreadUpdateColumn)) != 0;
                // Narrowed with a single int cast, which keeps the low 32 bits just as the double
                // casts above do.
                int shelfSortOrder = (int) statement.getLong(shelfSortOrderColumn);
                long lastAccessedMs = statement.getLong(lastAccessedColumn);
                // Arguments are positional, so their order must match BookRecord's constructor
                // exactly; swapping two values of the same type, such as dayHits and totalHits,
                // would compile without error.
                items.add(new BookRecord(aid, languageCode, tocVersion, tocSha256, metaSyncedAtMs, title, author, bookStatus, pressId, bookLength, lastUpdate, latestSectionCid, latestSectionName, dayHits, totalHits, pushCount, favCount, tagsCsv, introShort, fullIntro, inBookshelf, shelfCategory, cloudSynced, hasUnreadUpdate, shelfSortOrder, lastAccessedMs));
            }
            result = items;
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Runs the same query as loadShelfBooks, differing only in the whitespace of the SQL text, and
     * maps each row identically.
     */
    private Object loadShelfBookRecords(SQLiteConnection DatabaseSession) {
        List<BookRecord> result;
        DatabaseSession.getClass();
        // The surrounding newlines and indentation are whitespace that SQLite ignores, so the rows
        // and their order match loadShelfBooks.
        SQLiteStatement statement = DatabaseSession.prepare("\n        SELECT * FROM novels\n        WHERE in_bookshelf = 1\n        ORDER BY shelf_sort_order ASC, last_accessed_ms DESC\n        ");
        try {
            int aidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "aid");
            int contentLangColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_lang");
            int tocVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toc_version");
            int tocSha256Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toc_sha256");
            int metaSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta_synced_at_ms");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int authorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int bookStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_status");
            int pressIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "press_id");
            int bookLengthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_length");
            int lastUpdateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_update");
            int latestSectionCidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latest_section_cid");
            int latestSectionNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latest_section_name");
            int dayHitsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day_hits");
            int totalHitsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_hits");
            int pushCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "push_count");
            int favCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fav_count");
            int tagsCsvColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags_csv");
            int introShortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intro_short");
            int fullIntroColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "full_intro");
            int inBookshelfColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "in_bookshelf");
            int shelfCategoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_category");
            int cloudSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cloud_synced");
            int hasUnreadUpdateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_unread_update");
            int shelfSortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_sort_order");
            int lastAccessedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_accessed_ms");
            // One BookRecord is added per row, in query order, so the list follows the shelf
            // ordering.
            ArrayList<BookRecord> items = new ArrayList<>();
            while (statement.step()) {
                int aid = (int) (long) statement.getLong(aidColumn);
                String languageCode = statement.getText(contentLangColumn);
                long tocVersionRaw = statement.getLong(tocVersionColumn);
                String tocSha256 = statement.getText(tocSha256Column);
                long metaSyncedMs = statement.getLong(metaSyncedColumn);
                String title = statement.getText(titleColumn);
                String author = statement.getText(authorColumn);
                String bookStatus = statement.getText(bookStatusColumn);
                String pressId = statement.getText(pressIdColumn);
                int bookLength = (int) (long) statement.getLong(bookLengthColumn);
                String lastUpdate = statement.getText(lastUpdateColumn);
                int latestSectionCid = (int) (long) statement.getLong(latestSectionCidColumn);
                String latestSectionName = statement.getText(latestSectionNameColumn);
                int dayHits = (int) (long) statement.getLong(dayHitsColumn);
                int totalHits = (int) (long) statement.getLong(totalHitsColumn);
                int pushCount = (int) (long) statement.getLong(pushCountColumn);
                int favCount = (int) (long) statement.getLong(favCountColumn);
                String tagsCsv = statement.getText(tagsCsvColumn);
                String introShort = statement.getText(introShortColumn);
                String fullIntro = statement.getText(fullIntroColumn);
                boolean inBookshelf = ((int) statement.getLong(inBookshelfColumn)) != 0;
                String shelfCategory = statement.getText(shelfCategoryColumn);
                boolean cloudSynced = ((int) statement.getLong(cloudSyncedColumn)) != 0;
                boolean hasUnreadUpdate = ((int) statement.getLong(hasUnreadUpdateColumn)) != 0;
                int shelfSortOrder = (int) statement.getLong(shelfSortOrderColumn);
                long lastAccessedMs = statement.getLong(lastAccessedColumn);
                items.add(new BookRecord(aid, languageCode, tocVersionRaw, tocSha256, metaSyncedMs, title, author, bookStatus, pressId, bookLength, lastUpdate, latestSectionCid, latestSectionName, dayHits, totalHits, pushCount, favCount, tagsCsv, introShort, fullIntro, inBookshelf, shelfCategory, cloudSynced, hasUnreadUpdate, shelfSortOrder, lastAccessedMs));
            }
            result = items;
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the smallest shelf sort order, for example 3 for orders 3, 7 and 5, with COALESCE
     * mapping an empty shelf to 0.
     */
    private Object minShelfSortOrder(SQLiteConnection DatabaseSession) {
        int minOrder;
        DatabaseSession.getClass();
        SQLiteStatement statement = DatabaseSession.prepare("SELECT COALESCE(MIN(shelf_sort_order), 0) FROM novels WHERE in_bookshelf = 1");
        try {
            // As with the maximum, 0 comes back both for an empty shelf and for a shelf whose
            // lowest order is 0.
            minOrder = statement.step() ? (int) (long) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return Integer.valueOf(minOrder);
    }

    /**
     * Releases the manager only while it is attached to a window; a detached manager is left
     * alone.
     */
    private void releaseIfAttached(ThemeManager manager) {
        if (manager.isAttachedToWindow()) {
            manager.release();
        }
    }

    /**
     * Releases the selectable's owner, not the selectable itself, and only when a closure is
     * scheduled.
     */
    private void releaseIfOpen(SelectableMeasurable2 selectable) {
        if (selectable.isClosureScheduled()) {
            selectable.owner.release();
        }
    }
}
