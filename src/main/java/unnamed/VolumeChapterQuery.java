/*
 * Runs one database read, update or small calculation per call, chosen by the mode byte fixed at
 * construction, with novelId as the value bound to each query or used as a multiplier. invoke
 * dispatches through a switch. Most cases prepare a statement on the SQLiteConnection passed in,
 * bind novelId as parameter 1, step through the rows into value objects and close the statement in
 * a finally block. Multi-row modes return an ArrayList, which is empty when nothing matches;
 * single-row modes return one object or null; the two updates return Unit and the count mode
 * returns a boxed Integer. Mode 6 hands off to a ReaderDao, modes 16 to 20 go to the private
 * helpers, and mode 21 and the default scale an Integer argument instead of querying.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Query and mapping callbacks for the novel database; {@code mode} selects which one runs
 * and {@code novelId} is the bound id (or factor for the scroll-offset modes).
 */
public final class VolumeChapterQuery implements Action2 {
   /**
    * Chosen once in the constructor and read on every invoke; values 0 to 21 have their own branch
    * and any other value falls to the default calculation.
    */
   public final byte mode;
   /**
    * Bound as the aid in most modes, as a cid in mode 2, and used as a multiplier in mode 21 and
    * the default branch.
    */
   public final int novelId;

   /**
    * Takes the id first and the mode second, the reverse of the field order, so callers must pass
    * arguments in this order.
    */
   public VolumeChapterQuery(int novelId, byte mode) {
      this.mode = mode;
      this.novelId = novelId;
   }

   /**
    * Reached through mode 16. It returns every volume row of the novel as VolumeRow objects in
    * ascending volume_order, or an empty list when the novel has none.
    */
   private Object loadVolumes(Object session) throws Exception {
      int novelId = this.novelId;
      SQLiteConnection $this$query = (SQLiteConnection) session;
      // SELECT * means the column positions depend on the table layout, so the indexes below are
      // found by name rather than assumed.
      SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM volumes WHERE aid = ? ORDER BY volume_order ASC");
      ArrayList<VolumeRow> result;
      try {
         // SQLite parameters are 1-based, so index 1 is the single placeholder in the WHERE
         // clause.
         _stmt.bindLong(1, novelId);
         // Positions are resolved once before the loop, so each row is then read by position.
         int vidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "vid");
         int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
         int orderIndex = MiscKt.getColumnIndexOrThrow(_stmt, "volume_order");
         int titleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "volume_title");
         result = new ArrayList<>();
         // step() returns false once the rows run out, so no matching rows leaves the list empty
         // rather than null.
         while (_stmt.step()) {
            // Narrowing a 64-bit value to int keeps only the low 32 bits; for example 4294967297
            // becomes 1.
            int vid = (int) _stmt.getLong(vidIndex);
            int aid = (int) _stmt.getLong(aidIndex);
            int order = (int) _stmt.getLong(orderIndex);
            String title = _stmt.getText(titleIndex);
            result.add(new VolumeRow(vid, aid, order, title));
         }
      } finally {
         // Closing in finally releases the statement even when binding, the index lookup or a step
         // throws; the exception still propagates to invoke.
         _stmt.close();
      }
      return result;
   }

   /**
    * Reached through mode 17. It returns only the vid column of every volume of the novel, in
    * whatever order SQLite produces, since the query has no ORDER BY.
    */
   private Object loadVolumeIds(Object session) throws Exception {
      int novelId = this.novelId;
      SQLiteConnection $this$query = (SQLiteConnection) session;
      // Selecting one column makes its position fixed at 0, so no lookup by name is needed.
      SQLiteStatement _stmt = $this$query.prepare("SELECT vid FROM volumes WHERE aid = ?");
      ArrayList<Integer> result;
      try {
         _stmt.bindLong(1, novelId);
         result = new ArrayList<>();
         while (_stmt.step()) {
            // Each id is boxed into an Integer because the list holds objects.
            result.add(Integer.valueOf((int) _stmt.getLong(0)));
         }
      } finally {
         _stmt.close();
      }
      return result;
   }

   /**
    * Reached through mode 18. It collects the cid of every chapter row whose aid matches,
    * unordered, into a list of Integers.
    */
   private Object loadChapterIds(Object session) throws Exception {
      int novelId = this.novelId;
      SQLiteConnection $this$query = (SQLiteConnection) session;
      // Reads the chapters table, unlike modes 1 and 3, which read cid from chapter_contents.
      SQLiteStatement _stmt = $this$query.prepare("SELECT cid FROM chapters WHERE aid = ?");
      ArrayList<Integer> result;
      try {
         _stmt.bindLong(1, novelId);
         result = new ArrayList<>();
         while (_stmt.step()) {
            result.add(Integer.valueOf((int) _stmt.getLong(0)));
         }
      } finally {
         _stmt.close();
      }
      return result;
   }

   /**
    * Reached through mode 19. It runs the same query and builds the same VolumeRow list in
    * volume_order as loadVolumes.
    */
   private Object loadOrderedVolumes(Object session) throws Exception {
      int novelId = this.novelId;
      SQLiteConnection $this$query = (SQLiteConnection) session;
      // Ascending volume_order decides the list order; volumes with equal order come back in
      // whatever order SQLite picks.
      SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM volumes WHERE aid = ? ORDER BY volume_order ASC");
      ArrayList<VolumeRow> result;
      try {
         _stmt.bindLong(1, novelId);
         int vidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "vid");
         int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
         int orderIndex = MiscKt.getColumnIndexOrThrow(_stmt, "volume_order");
         int titleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "volume_title");
         result = new ArrayList<>();
         while (_stmt.step()) {
            int vid = (int) _stmt.getLong(vidIndex);
            int aid = (int) _stmt.getLong(aidIndex);
            int order = (int) _stmt.getLong(orderIndex);
            String title = _stmt.getText(titleIndex);
            result.add(new VolumeRow(vid, aid, order, title));
         }
      } finally {
         _stmt.close();
      }
      return result;
   }

   /**
    * Reached through mode 20. It returns the novel's chapters as ChapterEntity objects ordered by
    * volume and then by chapter, including chapters whose volume row is absent.
    */
   private Object loadChapters(Object session) throws Exception {
      int novelId = this.novelId;
      SQLiteConnection $this$query = (SQLiteConnection) session;
      // The LEFT JOIN keeps chapters with no matching volume; COALESCE then sorts such a chapter
      // by its own vid, so a chapter with vid 7 and no volume row sorts as if its volume_order
      // were 7, and chapter_order breaks ties within one volume.
      SQLiteStatement _stmt = $this$query.prepare("\n        SELECT c.*\n        FROM chapters AS c\n        LEFT JOIN volumes AS v ON c.vid = v.vid\n        WHERE c.aid = ?\n        ORDER BY COALESCE(v.volume_order, c.vid) ASC, c.chapter_order ASC\n        ");
      // The int id is widened to long, the type bindLong takes.
      long aidArg = novelId;
      ArrayList<ChapterEntity> result;
      try {
         // Only the aid is bound; c.* returns only chapter columns, so the joined volume columns
         // serve only the ordering.
         _stmt.bindLong(1, aidArg);
         int cidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "cid");
         int vidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "vid");
         int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
         int orderIndex = MiscKt.getColumnIndexOrThrow(_stmt, "chapter_order");
         int titleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "chapter_title");
         int illustrationIndex = MiscKt.getColumnIndexOrThrow(_stmt, "is_illustration_chapter");
         result = new ArrayList<>();
         while (_stmt.step()) {
            int cid = (int) _stmt.getLong(cidIndex);
            int vid = (int) _stmt.getLong(vidIndex);
            int aid = (int) _stmt.getLong(aidIndex);
            int order = (int) _stmt.getLong(orderIndex);
            String title = _stmt.getText(titleIndex);
            // The flag is stored as an integer, and any non-zero value reads as true; for example
            // 1 and 2 both give true, 0 gives false.
            boolean illustration = (int) _stmt.getLong(illustrationIndex) != 0;
            result.add(new ChapterEntity(cid, vid, aid, order, title, illustration));
         }
      } finally {
         _stmt.close();
      }
      return result;
   }

   /**
    * Works out the type of e from mode: a SQLiteConnection for the query modes, a ReaderDao for
    * mode 6 and an Integer for mode 21 and the default. Another type makes the cast throw
    * ClassCastException, which the catch rethrows unchanged.
    */
   @Override
   public final Object invoke(Object e) {
      try {
         // Copied to locals once so every branch reads the same values for this call.
         byte mode = this.mode;
         // Used only by the update modes 10 and 11, which have no result to report.
         Unit unit = Unit.INSTANCE;
         // Single-row modes return this unchanged when step() finds no row, so a missing record
         // comes back as null.
         Object single = null;
         int novelId = this.novelId;
         // Each case returns directly, so there is no fall-through between cases.
         switch (mode) {
            case 0: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Newest first: rows sort by creation time in descending order.
               SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM bookmarks_notes WHERE aid = ? ORDER BY created_at_ms DESC");
               long aidArg = novelId;
               ArrayList<BookmarkNote> result;
               try {
                  _stmt.bindLong(1, aidArg);
                  // All fourteen column positions are looked up before any row is read, because
                  // SELECT * fixes no positions.
                  int idIndex = MiscKt.getColumnIndexOrThrow(_stmt, "id");
                  int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
                  int vidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "vid");
                  int cidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "cid");
                  int chapterTitleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "chapter_title");
                  int startParagraphIndex = MiscKt.getColumnIndexOrThrow(_stmt, "start_paragraph");
                  int startCharIndex = MiscKt.getColumnIndexOrThrow(_stmt, "start_char");
                  int endParagraphIndex = MiscKt.getColumnIndexOrThrow(_stmt, "end_paragraph");
                  int endCharIndex = MiscKt.getColumnIndexOrThrow(_stmt, "end_char");
                  int snippetIndex = MiscKt.getColumnIndexOrThrow(_stmt, "snippet_text");
                  int noteIndex = MiscKt.getColumnIndexOrThrow(_stmt, "note_markdown");
                  int styleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "style_type");
                  int colorIndex = MiscKt.getColumnIndexOrThrow(_stmt, "color_hex");
                  int createdIndex = MiscKt.getColumnIndexOrThrow(_stmt, "created_at_ms");
                  result = new ArrayList<>();
                  while (_stmt.step()) {
                     // The id and created_at_ms are kept as long; the other numeric columns are
                     // narrowed to int.
                     long id = _stmt.getLong(idIndex);
                     int aid = (int) _stmt.getLong(aidIndex);
                     int vid = (int) _stmt.getLong(vidIndex);
                     int cid = (int) _stmt.getLong(cidIndex);
                     String chapterTitle = _stmt.getText(chapterTitleIndex);
                     int startParagraph = (int) _stmt.getLong(startParagraphIndex);
                     int startChar = (int) _stmt.getLong(startCharIndex);
                     int endParagraph = (int) _stmt.getLong(endParagraphIndex);
                     int endChar = (int) _stmt.getLong(endCharIndex);
                     String snippet = _stmt.getText(snippetIndex);
                     String note = _stmt.getText(noteIndex);
                     String style = _stmt.getText(styleIndex);
                     String color = _stmt.getText(colorIndex);
                     long createdAt = _stmt.getLong(createdIndex);
                     // Arguments go in column order, with the start paragraph and character before
                     // the end paragraph and character.
                     result.add(new BookmarkNote(id, aid, vid, cid, chapterTitle, startParagraph, startChar,
                           endParagraph, endChar, snippet, note, style, color, createdAt));
                  }
               } finally {
                  _stmt.close();
               }
               return result;
            }
            // Returns the cid of each stored chapter content for the novel, unordered.
            case 1: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // The same SQL and result shape appear in mode 3.
               SQLiteStatement _stmt = $this$query.prepare("SELECT cid FROM chapter_contents WHERE aid = ?");
               long aidArg = novelId;
               ArrayList<Integer> result;
               try {
                  _stmt.bindLong(1, aidArg);
                  result = new ArrayList<>();
                  while (_stmt.step()) {
                     result.add(Integer.valueOf((int) _stmt.getLong(0)));
                  }
               } finally {
                  _stmt.close();
               }
               return result;
            }
            case 2: {
               // here the bound id is a chapter id
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // LENGTH on a text value counts characters, not bytes, while byte_length is read as
               // stored, so the two can differ for multi-byte text. LIMIT 1 caps the result at one
               // row.
               SQLiteStatement _stmt = $this$query.prepare("\n        SELECT cid,\n               aid,\n               content_lang,\n               LENGTH(content_text) AS char_length,\n               byte_length,\n               image_urls_json,\n               image_count,\n               sha256_checksum,\n               downloaded_at_ms\n        FROM chapter_contents\n        WHERE cid = ?\n        LIMIT 1\n        ");
               long cidArg = novelId;
               try {
                  _stmt.bindLong(1, cidArg);
                  // An if, not a loop: at most one row is read.
                  if (_stmt.step()) {
                     int cid = (int) _stmt.getLong(0);
                     int aid = (int) _stmt.getLong(1);
                     String lang = _stmt.getText(2);
                     // Columns are read by position, so positions 0 to 8 must stay in step with
                     // the SELECT list.
                     int charLength = (int) _stmt.getLong(3);
                     int byteLength = (int) _stmt.getLong(4);
                     String imageUrls = _stmt.getText(5);
                     int imageCount = (int) _stmt.getLong(6);
                     String checksum = _stmt.getText(7);
                     long downloadedAt = _stmt.getLong(8);
                     single = new ChapterContentRow(cid, aid, lang, charLength, byteLength, imageUrls, imageCount, checksum, downloadedAt);
                  }
               } finally {
                  _stmt.close();
               }
               // Null when no chapter_contents row has this cid.
               return single;
            }
            case 3: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Returns the same list of cids as mode 1.
               SQLiteStatement _stmt = $this$query.prepare("SELECT cid FROM chapter_contents WHERE aid = ?");
               long aidArg = novelId;
               ArrayList<Integer> result;
               try {
                  _stmt.bindLong(1, aidArg);
                  result = new ArrayList<>();
                  while (_stmt.step()) {
                     result.add(Integer.valueOf((int) _stmt.getLong(0)));
                  }
               } finally {
                  _stmt.close();
               }
               return result;
            }
            case 4: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // COUNT(*) yields one row even when nothing matches, in which case the value is 0.
               SQLiteStatement _stmt = $this$query.prepare("SELECT COUNT(*) FROM chapter_contents WHERE aid = ?");
               long aidArg = novelId;
               int count;
               try {
                  _stmt.bindLong(1, aidArg);
                  // Falls back to 0 if step() finds no row; for example a novel with three stored
                  // chapters gives 3.
                  count = _stmt.step() ? (int) _stmt.getLong(0) : 0;
               } finally {
                  _stmt.close();
               }
               // Autoboxed to Integer because invoke returns Object.
               return count;
            }
            case 5: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Only chapters with a positive image_count are returned, so chapters without
               // images produce no ChapterImageRow.
               SQLiteStatement _stmt = $this$query.prepare("SELECT cid, image_urls_json FROM chapter_contents WHERE aid = ? AND image_count > 0");
               long aidArg = novelId;
               ArrayList<ChapterImageRow> result;
               try {
                  _stmt.bindLong(1, aidArg);
                  result = new ArrayList<>();
                  while (_stmt.step()) {
                     int cid = (int) _stmt.getLong(0);
                     String imageUrls = _stmt.getText(1);
                     result.add(new ChapterImageRow(cid, imageUrls));
                  }
               } finally {
                  _stmt.close();
               }
               return result;
            }
            case 6:
               // Skips SQL entirely: e is cast to ReaderDao and its result for novelId is returned
               // as is.
               return ((ReaderDao) e).loadByNovelId(novelId);
            case 7: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Mode 9 runs the same SQL and builds the same BookRecord.
               SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM novels WHERE aid = ? LIMIT 1");
               long aidArg = novelId;
               try {
                  _stmt.bindLong(1, aidArg);
                  int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
                  int langIndex = MiscKt.getColumnIndexOrThrow(_stmt, "content_lang");
                  int tocVersionIndex = MiscKt.getColumnIndexOrThrow(_stmt, "toc_version");
                  int tocShaIndex = MiscKt.getColumnIndexOrThrow(_stmt, "toc_sha256");
                  int metaSyncedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "meta_synced_at_ms");
                  int titleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "title");
                  int authorIndex = MiscKt.getColumnIndexOrThrow(_stmt, "author");
                  int statusIndex = MiscKt.getColumnIndexOrThrow(_stmt, "book_status");
                  int pressIndex = MiscKt.getColumnIndexOrThrow(_stmt, "press_id");
                  int lengthIndex = MiscKt.getColumnIndexOrThrow(_stmt, "book_length");
                  int lastUpdateIndex = MiscKt.getColumnIndexOrThrow(_stmt, "last_update");
                  int latestCidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "latest_section_cid");
                  int latestNameIndex = MiscKt.getColumnIndexOrThrow(_stmt, "latest_section_name");
                  int dayHitsIndex = MiscKt.getColumnIndexOrThrow(_stmt, "day_hits");
                  int totalHitsIndex = MiscKt.getColumnIndexOrThrow(_stmt, "total_hits");
                  int pushIndex = MiscKt.getColumnIndexOrThrow(_stmt, "push_count");
                  int favIndex = MiscKt.getColumnIndexOrThrow(_stmt, "fav_count");
                  int tagsIndex = MiscKt.getColumnIndexOrThrow(_stmt, "tags_csv");
                  int introShortIndex = MiscKt.getColumnIndexOrThrow(_stmt, "intro_short");
                  int fullIntroIndex = MiscKt.getColumnIndexOrThrow(_stmt, "full_intro");
                  int inShelfIndex = MiscKt.getColumnIndexOrThrow(_stmt, "in_bookshelf");
                  int categoryIndex = MiscKt.getColumnIndexOrThrow(_stmt, "shelf_category");
                  int cloudSyncedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "cloud_synced");
                  int unreadIndex = MiscKt.getColumnIndexOrThrow(_stmt, "has_unread_update");
                  int sortIndex = MiscKt.getColumnIndexOrThrow(_stmt, "shelf_sort_order");
                  int accessedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "last_accessed_ms");
                  // Twenty-six positions are resolved before this check, and the row is mapped
                  // only if step() finds one; otherwise null is returned.
                  if (_stmt.step()) {
                     int aid = (int) _stmt.getLong(aidIndex);
                     String lang = _stmt.getText(langIndex);
                     long tocVersion = _stmt.getLong(tocVersionIndex);
                     String tocSha = _stmt.getText(tocShaIndex);
                     long metaSyncedAt = _stmt.getLong(metaSyncedIndex);
                     String title = _stmt.getText(titleIndex);
                     String author = _stmt.getText(authorIndex);
                     String status = _stmt.getText(statusIndex);
                     String press = _stmt.getText(pressIndex);
                     int bookLength = (int) _stmt.getLong(lengthIndex);
                     String lastUpdate = _stmt.getText(lastUpdateIndex);
                     int latestCid = (int) _stmt.getLong(latestCidIndex);
                     String latestName = _stmt.getText(latestNameIndex);
                     int dayHits = (int) _stmt.getLong(dayHitsIndex);
                     int totalHits = (int) _stmt.getLong(totalHitsIndex);
                     int pushCount = (int) _stmt.getLong(pushIndex);
                     int favCount = (int) _stmt.getLong(favIndex);
                     String tags = _stmt.getText(tagsIndex);
                     String introShort = _stmt.getText(introShortIndex);
                     String fullIntro = _stmt.getText(fullIntroIndex);
                     // The three flag columns in_bookshelf, cloud_synced and has_unread_update
                     // each turn non-zero into true.
                     boolean inShelf = (int) _stmt.getLong(inShelfIndex) != 0;
                     String category = _stmt.getText(categoryIndex);
                     boolean cloudSynced = (int) _stmt.getLong(cloudSyncedIndex) != 0;
                     boolean unread = (int) _stmt.getLong(unreadIndex) != 0;
                     int sortOrder = (int) _stmt.getLong(sortIndex);
                     long lastAccessed = _stmt.getLong(accessedIndex);
                     // Arguments follow the order in which the columns are read; the record takes
                     // twenty-six values.
                     single = new BookRecord(aid, lang, tocVersion, tocSha, metaSyncedAt, title, author, status, press,
                           bookLength, lastUpdate, latestCid, latestName, dayHits, totalHits, pushCount, favCount,
                           tags, introShort, fullIntro, inShelf, category, cloudSynced, unread, sortOrder, lastAccessed);
                  }
               } finally {
                  _stmt.close();
               }
               return single;
            }
            case 8: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Reads only the five sync-related columns instead of the whole row, by fixed
               // position.
               SQLiteStatement _stmt = $this$query.prepare("\n        SELECT aid, content_lang, toc_version, toc_sha256, meta_synced_at_ms\n        FROM novels\n        WHERE aid = ?\n        LIMIT 1\n        ");
               long aidArg = novelId;
               try {
                  _stmt.bindLong(1, aidArg);
                  if (_stmt.step()) {
                     int aid = (int) _stmt.getLong(0);
                     String lang = _stmt.getText(1);
                     long tocVersion = _stmt.getLong(2);
                     String tocSha = _stmt.getText(3);
                     long metaSyncedAt = _stmt.getLong(4);
                     // Constructor order differs from read order: both long values come before the
                     // two strings, so reordering these arguments swaps fields of the same type
                     // without a compile error.
                     single = new ChapterRecord2(aid, tocVersion, metaSyncedAt, lang, tocSha);
                  }
               } finally {
                  _stmt.close();
               }
               return single;
            }
            case 9: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Same SQL and mapping as mode 7.
               SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM novels WHERE aid = ? LIMIT 1");
               long aidArg = novelId;
               try {
                  _stmt.bindLong(1, aidArg);
                  int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
                  int langIndex = MiscKt.getColumnIndexOrThrow(_stmt, "content_lang");
                  int tocVersionIndex = MiscKt.getColumnIndexOrThrow(_stmt, "toc_version");
                  int tocShaIndex = MiscKt.getColumnIndexOrThrow(_stmt, "toc_sha256");
                  int metaSyncedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "meta_synced_at_ms");
                  int titleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "title");
                  int authorIndex = MiscKt.getColumnIndexOrThrow(_stmt, "author");
                  int statusIndex = MiscKt.getColumnIndexOrThrow(_stmt, "book_status");
                  int pressIndex = MiscKt.getColumnIndexOrThrow(_stmt, "press_id");
                  int lengthIndex = MiscKt.getColumnIndexOrThrow(_stmt, "book_length");
                  int lastUpdateIndex = MiscKt.getColumnIndexOrThrow(_stmt, "last_update");
                  int latestCidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "latest_section_cid");
                  int latestNameIndex = MiscKt.getColumnIndexOrThrow(_stmt, "latest_section_name");
                  int dayHitsIndex = MiscKt.getColumnIndexOrThrow(_stmt, "day_hits");
                  int totalHitsIndex = MiscKt.getColumnIndexOrThrow(_stmt, "total_hits");
                  int pushIndex = MiscKt.getColumnIndexOrThrow(_stmt, "push_count");
                  int favIndex = MiscKt.getColumnIndexOrThrow(_stmt, "fav_count");
                  int tagsIndex = MiscKt.getColumnIndexOrThrow(_stmt, "tags_csv");
                  int introShortIndex = MiscKt.getColumnIndexOrThrow(_stmt, "intro_short");
                  int fullIntroIndex = MiscKt.getColumnIndexOrThrow(_stmt, "full_intro");
                  int inShelfIndex = MiscKt.getColumnIndexOrThrow(_stmt, "in_bookshelf");
                  int categoryIndex = MiscKt.getColumnIndexOrThrow(_stmt, "shelf_category");
                  int cloudSyncedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "cloud_synced");
                  int unreadIndex = MiscKt.getColumnIndexOrThrow(_stmt, "has_unread_update");
                  int sortIndex = MiscKt.getColumnIndexOrThrow(_stmt, "shelf_sort_order");
                  int accessedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "last_accessed_ms");
                  if (_stmt.step()) {
                     int aid = (int) _stmt.getLong(aidIndex);
                     String lang = _stmt.getText(langIndex);
                     long tocVersion = _stmt.getLong(tocVersionIndex);
                     String tocSha = _stmt.getText(tocShaIndex);
                     long metaSyncedAt = _stmt.getLong(metaSyncedIndex);
                     String title = _stmt.getText(titleIndex);
                     String author = _stmt.getText(authorIndex);
                     String status = _stmt.getText(statusIndex);
                     String press = _stmt.getText(pressIndex);
                     int bookLength = (int) _stmt.getLong(lengthIndex);
                     String lastUpdate = _stmt.getText(lastUpdateIndex);
                     int latestCid = (int) _stmt.getLong(latestCidIndex);
                     String latestName = _stmt.getText(latestNameIndex);
                     int dayHits = (int) _stmt.getLong(dayHitsIndex);
                     int totalHits = (int) _stmt.getLong(totalHitsIndex);
                     int pushCount = (int) _stmt.getLong(pushIndex);
                     int favCount = (int) _stmt.getLong(favIndex);
                     String tags = _stmt.getText(tagsIndex);
                     String introShort = _stmt.getText(introShortIndex);
                     String fullIntro = _stmt.getText(fullIntroIndex);
                     boolean inShelf = (int) _stmt.getLong(inShelfIndex) != 0;
                     String category = _stmt.getText(categoryIndex);
                     boolean cloudSynced = (int) _stmt.getLong(cloudSyncedIndex) != 0;
                     boolean unread = (int) _stmt.getLong(unreadIndex) != 0;
                     int sortOrder = (int) _stmt.getLong(sortIndex);
                     long lastAccessed = _stmt.getLong(accessedIndex);
                     single = new BookRecord(aid, lang, tocVersion, tocSha, metaSyncedAt, title, author, status, press,
                           bookLength, lastUpdate, latestCid, latestName, dayHits, totalHits, pushCount, favCount,
                           tags, introShort, fullIntro, inShelf, category, cloudSynced, unread, sortOrder, lastAccessed);
                  }
               } finally {
                  _stmt.close();
               }
               return single;
            }
            case 10: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Clears the unread-update flag for one novel.
               SQLiteStatement statement = $this$query.prepare("UPDATE novels SET has_unread_update = ? WHERE aid = ?");
               try {
                  // Binds 0, so the flag reads as false afterwards; the WHERE id goes in the
                  // second parameter.
                  statement.bindLong(1, 0L);
                  statement.bindLong(2, novelId);
                  // A single step() runs the UPDATE; no rows are read, and if no novel matches,
                  // nothing changes.
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            case 11: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Sets cloud_synced to 1, so the row reads as synced on the next load through mode
               // 7 or 9.
               SQLiteStatement _stmt = $this$query.prepare("UPDATE novels SET cloud_synced = ? WHERE aid = ?");
               try {
                  _stmt.bindLong(1, 1L);
                  _stmt.bindLong(2, novelId);
                  _stmt.step();
               } finally {
                  _stmt.close();
               }
               return unit;
            }
            case 12: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Reads the single reading_progress row of the novel; mode 13 does the same.
               SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM reading_progress WHERE aid = ? LIMIT 1");
               long aidArg = novelId;
               try {
                  _stmt.bindLong(1, aidArg);
                  int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
                  int vidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "vid");
                  int cidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "cid");
                  int volumeTitleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "volume_title");
                  int chapterTitleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "chapter_title");
                  int paragraphIndex = MiscKt.getColumnIndexOrThrow(_stmt, "paragraph_index");
                  int charOffsetIndex = MiscKt.getColumnIndexOrThrow(_stmt, "char_offset");
                  int scrollIndex = MiscKt.getColumnIndexOrThrow(_stmt, "legacy_scroll_px");
                  int permilleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "progress_permille");
                  int updatedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "updated_at_ms");
                  // Null when the novel has no saved progress.
                  if (_stmt.step()) {
                     int aid = (int) _stmt.getLong(aidIndex);
                     int vid = (int) _stmt.getLong(vidIndex);
                     int cid = (int) _stmt.getLong(cidIndex);
                     String volumeTitle = _stmt.getText(volumeTitleIndex);
                     String chapterTitle = _stmt.getText(chapterTitleIndex);
                     int paragraph = (int) _stmt.getLong(paragraphIndex);
                     int charOffset = (int) _stmt.getLong(charOffsetIndex);
                     int scrollPx = (int) _stmt.getLong(scrollIndex);
                     int permille = (int) _stmt.getLong(permilleIndex);
                     long updatedAt = _stmt.getLong(updatedIndex);
                     single = new ReadingProgressEntity(aid, vid, cid, volumeTitle, chapterTitle, paragraph, charOffset, scrollPx, permille, updatedAt);
                  }
               } finally {
                  _stmt.close();
               }
               return single;
            }
            case 13: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Same SQL and ReadingProgressEntity mapping as mode 12.
               SQLiteStatement _stmt = $this$query.prepare("SELECT * FROM reading_progress WHERE aid = ? LIMIT 1");
               long aidArg = novelId;
               try {
                  _stmt.bindLong(1, aidArg);
                  int aidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "aid");
                  int vidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "vid");
                  int cidIndex = MiscKt.getColumnIndexOrThrow(_stmt, "cid");
                  int volumeTitleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "volume_title");
                  int chapterTitleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "chapter_title");
                  int paragraphIndex = MiscKt.getColumnIndexOrThrow(_stmt, "paragraph_index");
                  int charOffsetIndex = MiscKt.getColumnIndexOrThrow(_stmt, "char_offset");
                  int scrollIndex = MiscKt.getColumnIndexOrThrow(_stmt, "legacy_scroll_px");
                  int permilleIndex = MiscKt.getColumnIndexOrThrow(_stmt, "progress_permille");
                  int updatedIndex = MiscKt.getColumnIndexOrThrow(_stmt, "updated_at_ms");
                  if (_stmt.step()) {
                     int aid = (int) _stmt.getLong(aidIndex);
                     int vid = (int) _stmt.getLong(vidIndex);
                     int cid = (int) _stmt.getLong(cidIndex);
                     String volumeTitle = _stmt.getText(volumeTitleIndex);
                     String chapterTitle = _stmt.getText(chapterTitleIndex);
                     int paragraph = (int) _stmt.getLong(paragraphIndex);
                     int charOffset = (int) _stmt.getLong(charOffsetIndex);
                     int scrollPx = (int) _stmt.getLong(scrollIndex);
                     int permille = (int) _stmt.getLong(permilleIndex);
                     long updatedAt = _stmt.getLong(updatedIndex);
                     single = new ReadingProgressEntity(aid, vid, cid, volumeTitle, chapterTitle, paragraph, charOffset, scrollPx, permille, updatedAt);
                  }
               } finally {
                  _stmt.close();
               }
               return single;
            }
            case 14: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // Same ordered LEFT JOIN as loadChapters, so chapters without a volume row are kept
               // and sorted by their vid.
               SQLiteStatement statement = $this$query.prepare("\n        SELECT c.*\n        FROM chapters AS c\n        LEFT JOIN volumes AS v ON c.vid = v.vid\n        WHERE c.aid = ?\n        ORDER BY COALESCE(v.volume_order, c.vid) ASC, c.chapter_order ASC\n        ");
               ArrayList<ChapterEntity> result;
               try {
                  statement.bindLong(1, novelId);
                  int cidIndex = MiscKt.getColumnIndexOrThrow(statement, "cid");
                  int vidIndex = MiscKt.getColumnIndexOrThrow(statement, "vid");
                  int aidIndex = MiscKt.getColumnIndexOrThrow(statement, "aid");
                  int orderIndex = MiscKt.getColumnIndexOrThrow(statement, "chapter_order");
                  int titleIndex = MiscKt.getColumnIndexOrThrow(statement, "chapter_title");
                  int illustrationIndex = MiscKt.getColumnIndexOrThrow(statement, "is_illustration_chapter");
                  result = new ArrayList<>();
                  while (statement.step()) {
                     int cid = (int) statement.getLong(cidIndex);
                     int vid = (int) statement.getLong(vidIndex);
                     int aid = (int) statement.getLong(aidIndex);
                     int order = (int) statement.getLong(orderIndex);
                     String title = statement.getText(titleIndex);
                     boolean illustration = (int) statement.getLong(illustrationIndex) != 0;
                     result.add(new ChapterEntity(cid, vid, aid, order, title, illustration));
                  }
               } finally {
                  statement.close();
               }
               return result;
            }
            case 15: {
               SQLiteConnection $this$query = (SQLiteConnection) e;
               // The INNER JOIN drops chapters whose vid has no volume row, unlike modes 14 and
               // 20; each item carries the volume order and title next to the chapter fields.
               SQLiteStatement _stmt = $this$query.prepare("\n        SELECT c.aid AS aid,\n               c.vid AS vid,\n               v.volume_order AS volume_order,\n               v.volume_title AS volume_title,\n               c.cid AS cid,\n               c.chapter_order AS chapter_order,\n               c.chapter_title AS chapter_title,\n               c.is_illustration_chapter AS is_illustration_chapter\n        FROM chapters AS c\n        INNER JOIN volumes AS v ON c.vid = v.vid\n        WHERE c.aid = ?\n        ORDER BY v.volume_order ASC, c.chapter_order ASC\n        ");
               ArrayList<ChapterListItem> result;
               try {
                  _stmt.bindLong(1, novelId);
                  result = new ArrayList<>();
                  // Columns are read by position 0 to 7, matching the aliases in the SELECT list.
                  while (_stmt.step()) {
                     int aid = (int) _stmt.getLong(0);
                     int vid = (int) _stmt.getLong(1);
                     int volumeOrder = (int) _stmt.getLong(2);
                     String volumeTitle = _stmt.getText(3);
                     int cid = (int) _stmt.getLong(4);
                     int chapterOrder = (int) _stmt.getLong(5);
                     String chapterTitle = _stmt.getText(6);
                     boolean illustration = (int) _stmt.getLong(7) != 0;
                     result.add(new ChapterListItem(aid, vid, volumeOrder, volumeTitle, cid, chapterOrder, chapterTitle, illustration));
                  }
               } finally {
                  _stmt.close();
               }
               return result;
            }
            // Modes 16 to 20 go to the private helpers, each using novelId in the same way.
            case 16:
               return loadVolumes(e);
            case 17:
               return loadVolumeIds(e);
            case 18:
               return loadChapterIds(e);
            case 19:
               return loadOrderedVolumes(e);
            case 20:
               return loadChapters(e);
            case 21:
               // e is an Integer multiplied by 0.06 and by novelId in float arithmetic, then cast
               // to int, which truncates toward zero; for example 100 and 2 give 12, while 10 and
               // 1 give 0.6, which truncates to 0.
               return (int) (((Integer) e).intValue() * 0.06F * novelId);
            default:
               // Uses factor 0.04 and negates after truncating, so 100 and 2 give -8; this also
               // covers any mode value above 21.
               return -(int) (((Integer) e).intValue() * 0.04F * novelId);
         }
      } catch (Throwable thrown) {
         // Every failure, including the checked ones the helpers declare, leaves through here as
         // the original throwable; sneakyThrow never returns, so this throw only satisfies the
         // compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the query helpers without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it cannot fail and the throwable leaves unwrapped,
      // with its own type and stack trace.
      throw (T) thrown;
   }
}
