/*
 * One Function1 whose behaviour depends on the tag byte fixed at construction. invoke casts its
 * argument to the type that tag expects and runs one small step. The steps are no-op semantics
 * lambdas, a heading marker, predicates, string key builders, shelf-field mappers, a view
 * rotation, and three reads of bookmark notes from the database. An argument of the wrong type for
 * the tag throws ClassCastException at the cast. The object holds no state besides tag, so results
 * depend only on the tag and the argument.
 */
package unnamed;

// Guessed names mended to the real ones: SerialEncoder SemanticsPropertyReceiver (as in ReadingQueryHandler), its
// SerialHelperKt.finish SemanticsPropertiesKt.heading, ContentScope BoxWithConstraintsScope (as BookSpine3DLambda reads
// it), Rotor the View it rotates, ItemSequence(iterable) CollectionsKt.asSequence, ChapterEntry's
// value its title (the chapter element's text). ItemCandidate, ItemType, MutablePair, FrameWriter: own, from case 6, 8, 10.
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TagDispatchFunction implements Function1 {
    /**
     * Values outside 0 to 28, negative bytes included, fall through to the default branch.
     */
    public final byte tag;

    public TagDispatchFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p) {
        switch (tag) {
            // Tags 0, 1, 2 and 11 only check the argument type through the cast and return Unit;
            // tag 3 does the same but returns null.
            case 0:
                SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) p;
                return Unit.INSTANCE;

            case 1:
                MeasureResult result = (MeasureResult) p;
                return Unit.INSTANCE;

            case 2:
                View view = (View) p;
                return Unit.INSTANCE;

            case 3:
                DrawScope drawScope = (DrawScope) p;
                return null;

            // Tag 4 returns its argument as it is; tag 9 does the same after casting to Snapshot,
            // so any other type throws there.
            case 4:
                return p;

            case 5:
                // Unboxing throws NullPointerException on null; otherwise the same Boolean comes
                // back, so true maps to true.
                Boolean val5 = (Boolean) p;
                val5.booleanValue();
                return val5;

            case 6:
                ItemCandidate candidate = (ItemCandidate) p;
                // True for every candidate that is not an ItemType, so filtering with it keeps
                // only the non-ItemType entries.
                return !(candidate instanceof ItemType);

            case 7:
                SemanticsPropertyReceiver finalEncoder = (SemanticsPropertyReceiver) p;
                // Marks the semantics node as a heading for accessibility services.
                SemanticsPropertiesKt.heading(finalEncoder);
                return Unit.INSTANCE;

            case 8:
                List list8 = (List) p;
                MutablePair pair = new MutablePair();
                // The list needs at least two Number elements or get throws; intValue truncates,
                // so [3, 7.9] sets first to 3 and second to 7.
                int val8a = ((Number) list8.get(0)).intValue();
                pair.first.set(val8a);
                int val8b = ((Number) list8.get(1)).intValue();
                pair.second.set(val8b);
                return pair;

            case 9:
                return (Snapshot) p;

            case 10:
                FrameWriter fw = (FrameWriter) p;
                // The packed size keeps width in the upper 32 bits, so shifting right by 32
                // recovers it: 0x0000012C000000C8 yields 300.
                long packed = fw.getLayout().packedSize();
                int width = (int) (packed >> 32);
                fw.write(StreamUtils.WIDTH_KEY, width);
                // Alpha is written as 0 whatever the layout holds.
                fw.write(StreamUtils.ALPHA_KEY, 0.0f);
                return Unit.INSTANCE;

            case 11:
                BoxWithConstraintsScope scope11 = (BoxWithConstraintsScope) p;
                return Unit.INSTANCE;

            case 12:
                SQLiteConnection db12 = (SQLiteConnection) p;
                db12.getClass();
                // INNER JOIN drops notes that have no novel row. LEFT JOIN keeps notes with no
                // volume row, and COALESCE turns their missing volume title into an empty string.
                // Rows come newest first by created_at_ms.
                SQLiteStatement stmt12 = db12.prepare("\n        SELECT\n            bn.id AS id,\n            bn.aid AS aid,\n            bn.vid AS vid,\n            bn.cid AS cid,\n            COALESCE(v.volume_title, '') AS volume_title,\n            bn.chapter_title AS chapter_title,\n            bn.start_paragraph AS start_paragraph,\n            bn.start_char AS start_char,\n            bn.end_paragraph AS end_paragraph,\n            bn.end_char AS end_char,\n            bn.snippet_text AS snippet_text,\n            bn.note_markdown AS note_markdown,\n            bn.style_type AS style_type,\n            bn.color_hex AS color_hex,\n            bn.created_at_ms AS created_at_ms,\n            n.title AS novel_title,\n            n.author AS novel_author\n        FROM bookmarks_notes bn\n        INNER JOIN novels n ON n.aid = bn.aid\n        LEFT JOIN volumes v ON v.aid = bn.aid AND v.vid = bn.vid\n        ORDER BY bn.created_at_ms DESC\n        ");
                ArrayList rows = null;
                try {
                    rows = new ArrayList();
                    // Columns are read by position, so indexes 0 to 16 must follow the SELECT list
                    // order; id and created_at_ms stay long, and the other integer columns are
                    // narrowed to int.
                    while (stmt12.step()) {
                        long c0a = stmt12.getLong(0);
                        int c1a = (int) stmt12.getLong(1);
                        int c2a = (int) stmt12.getLong(2);
                        int c3a = (int) stmt12.getLong(3);
                        String c4a = stmt12.getText(4);
                        String c5a = stmt12.getText(5);
                        int c6a = (int) stmt12.getLong(6);
                        int c7a = (int) stmt12.getLong(7);
                        int c8a = (int) stmt12.getLong(8);
                        int c9a = (int) stmt12.getLong(9);
                        String c10a = stmt12.getText(10);
                        String c11a = stmt12.getText(11);
                        String c12a = stmt12.getText(12);
                        String c13a = stmt12.getText(13);
                        long c14a = stmt12.getLong(14);
                        String c15a = stmt12.getText(15);
                        String c16a = stmt12.getText(16);
                        rows.add(new BookmarkNoteWithNovel(c0a, c1a, c2a, c3a, c4a, c5a, c6a, c7a, c8a, c9a, c10a, c11a, c12a, c13a, c14a, c15a, c16a));
                    }
                    return rows;
                } finally {
                    // Closes the statement both on normal return and when step or a row
                    // constructor throws.
                    stmt12.close();
                }

            case 13:
                SQLiteConnection db13 = (SQLiteConnection) p;
                db13.getClass();
                // COUNT(*) always yields one row, so the 0 fallback covers only a step that
                // returns false; the long count is narrowed to int.
                SQLiteStatement stmt13 = db13.prepare("SELECT COUNT(*) FROM bookmarks_notes");
                try {
                    if (stmt13.step()) {
                        long count13 = stmt13.getLong(0);
                        return (int) count13;
                    }
                    return 0;
                } finally {
                    stmt13.close();
                }

            case 14:
                SQLiteConnection db14 = (SQLiteConnection) p;
                db14.getClass();
                SQLiteStatement stmt14 = db14.prepare("SELECT * FROM bookmarks_notes");
                ArrayList result14 = null;
                try {
                    String idCol = "id";
                    // SELECT * gives no fixed column order, so each index is looked up by name
                    // first; a missing column throws before any row is read, and finally still
                    // closes the statement.
                    int colId = MiscKt.getColumnIndexOrThrow(stmt14, idCol);
                    String aidCol = "aid";
                    int colAid = MiscKt.getColumnIndexOrThrow(stmt14, aidCol);
                    String vidCol = "vid";
                    int colVid = MiscKt.getColumnIndexOrThrow(stmt14, vidCol);
                    String cidCol = "cid";
                    int colCid = MiscKt.getColumnIndexOrThrow(stmt14, cidCol);
                    String chapterTitleCol = "chapter_title";
                    int colChapterTitle = MiscKt.getColumnIndexOrThrow(stmt14, chapterTitleCol);
                    String startParaCol = "start_paragraph";
                    int colStartPara = MiscKt.getColumnIndexOrThrow(stmt14, startParaCol);
                    String startCharCol = "start_char";
                    int colStartChar = MiscKt.getColumnIndexOrThrow(stmt14, startCharCol);
                    String endParaCol = "end_paragraph";
                    int colEndPara = MiscKt.getColumnIndexOrThrow(stmt14, endParaCol);
                    String endCharCol = "end_char";
                    int colEndChar = MiscKt.getColumnIndexOrThrow(stmt14, endCharCol);
                    String snippetCol = "snippet_text";
                    int colSnippet = MiscKt.getColumnIndexOrThrow(stmt14, snippetCol);
                    String noteCol = "note_markdown";
                    int colNote = MiscKt.getColumnIndexOrThrow(stmt14, noteCol);
                    String styleCol = "style_type";
                    int colStyle = MiscKt.getColumnIndexOrThrow(stmt14, styleCol);
                    String colorCol = "color_hex";
                    int colColor = MiscKt.getColumnIndexOrThrow(stmt14, colorCol);
                    String createdCol = "created_at_ms";
                    int colCreated = MiscKt.getColumnIndexOrThrow(stmt14, createdCol);
                    ArrayList list14 = new ArrayList();
                    result14 = list14;
                    while (stmt14.step()) {
                        long r0 = stmt14.getLong(colId);
                        int r1 = (int) stmt14.getLong(colAid);
                        int r2 = (int) stmt14.getLong(colVid);
                        int r3 = (int) stmt14.getLong(colCid);
                        String r4 = stmt14.getText(colChapterTitle);
                        int r5 = (int) stmt14.getLong(colStartPara);
                        int r6 = (int) stmt14.getLong(colStartChar);
                        int r7 = (int) stmt14.getLong(colEndPara);
                        int r8 = (int) stmt14.getLong(colEndChar);
                        String r9 = stmt14.getText(colSnippet);
                        String r10 = stmt14.getText(colNote);
                        String r11 = stmt14.getText(colStyle);
                        String r12 = stmt14.getText(colColor);
                        long r13 = stmt14.getLong(colCreated);
                        // BookmarkNote takes only the fourteen table columns, without the novel
                        // and volume fields of the joined query.
                        result14.add(new BookmarkNote(r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13));
                    }
                    return result14;
                } finally {
                    stmt14.close();
                }

            case 15:
                String s15 = (String) p;
                s15.getClass();
                // Null input throws at getClass; otherwise the name gets a hash prefix, so fantasy
                // becomes #fantasy.
                return "#".concat(s15);

            case 16:
                // Tags 16 and 25 and the default branch only null-check the receiver and return
                // Unit.
                SemanticsPropertyReceiver final16 = (SemanticsPropertyReceiver) p;
                final16.getClass();
                return Unit.INSTANCE;

            case 17:
                View rotor = (View) p;
                rotor.getClass();
                // setRotation sets an absolute angle, so repeated calls leave the view at 90
                // degrees instead of adding up.
                rotor.setRotation(90.0f);
                return Unit.INSTANCE;

            case 18:
                BookshelfItem item18 = (BookshelfItem) p;
                // Gives the shelf category after StringUtils.normalize, as a String.
                CharSequence normalized18 = StringUtils.normalize(item18.record.shelfCategory);
                return normalized18.toString();

            case 19:
                String s19 = (String) p;
                // An empty name gives false; any other name passes unless Objects2.matchesName
                // reports a match with the fixed shelf-name literal.
                if (s19.length() <= 0) {
                    return false;
                }
                return !Objects2.matchesName(s19, "默认书架");

            case 20:
                BookshelfItem item20 = (BookshelfItem) p;
                // Gives the author after StringUtils.normalize, as a String.
                CharSequence normalized20 = StringUtils.normalize(item20.record.author);
                return normalized20.toString();

            case 21:
                String s21 = (String) p;
                // True for any string of length one or more, so whitespace-only strings also pass.
                return s21.length() > 0;

            case 22:
                BookshelfItem item22 = (BookshelfItem) p;
                Iterable iter22 = (Iterable) item22.tags;
                // Wraps the item's tags as a lazy Sequence, which lets a caller flat-map items
                // into their tags.
                return CollectionsKt.asSequence(iter22);

            case 23:
                VolumeToc toc23 = (VolumeToc) p;
                // Same as tag 22, but yields the chapters of a volume table of contents.
                Iterable iter23 = (Iterable) toc23.getChapters();
                return CollectionsKt.asSequence(iter23);

            case 24:
                ChapterEntry entry24 = (ChapterEntry) p;
                // Maps a chapter entry to its title.
                return entry24.getTitle();

            case 25:
                SemanticsPropertyReceiver final25 = (SemanticsPropertyReceiver) p;
                final25.getClass();
                return Unit.INSTANCE;

            case 26:
                String s26 = (String) p;
                s26.getClass();
                // Tags 26 to 28 prefix a non-null name, so fiction becomes chip_cat_fiction,
                // chip_press_fiction or chip_tag_fiction; null throws at getClass.
                return "chip_cat_".concat(s26);

            case 27:
                String s27 = (String) p;
                s27.getClass();
                return "chip_press_".concat(s27);

            case 28:
                String s28 = (String) p;
                s28.getClass();
                return "chip_tag_".concat(s28);

            default:
                SemanticsPropertyReceiver final0 = (SemanticsPropertyReceiver) p;
                final0.getClass();
                return Unit.INSTANCE;
        }
    }
}
