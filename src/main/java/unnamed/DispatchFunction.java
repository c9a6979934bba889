/*
 * Maps one input to one result according to the kind byte given at construction. Kinds 0, 1, 2 and
 * 26 build string keys from shelf items or records, kinds 11 to 13 run read-only queries on
 * chapter_contents through the given SQLite connection and collect the rows into a list, and kind
 * 27 formats a map entry. Kind 18 returns a new counter, kind 19 only null-checks its input, and
 * every other kind reads the input as a SlotListItem and returns a discovery key.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerStateKt;

public final class DispatchFunction implements Function1 {
   public final byte kind;

   public DispatchFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
         case 0: {
            List items = (List)input;
            items.getClass();
            // Joins the ids of the items, each turned into text by a kind 2 function, with
            // underscores, so items with ids 4 and 9 give "grid_row_4_9".
            return "grid_row_" + CollectionUtils.joinToString((Iterable)items, "_", null, null, 0, new DispatchFunction((byte)2), 30);
         }
         case 1: {
            BookshelfItem item = (BookshelfItem)input;
            item.getClass();
            return FormatUtils.withPrefix(item.record.id, "detail_");
         }
         case 2: {
            BookshelfItem item = (BookshelfItem)input;
            item.getClass();
            return String.valueOf(item.record.id);
         }
         case 11: {
            SQLiteConnection dao = (SQLiteConnection)input;
            dao.getClass();
            // Returns one AidCount per distinct aid with its row count, both long columns narrowed
            // to int; the statement is closed in the finally block even when stepping throws, and
            // an empty table yields an empty list.
            SQLiteStatement cursor = dao.prepare("SELECT aid, COUNT(*) AS cached_count FROM chapter_contents GROUP BY aid");

            ArrayList list;
            try {
               list = new ArrayList();

               while(cursor.step()) {
                  int aid = (int)cursor.getLong(0);
                  int cachedCount = (int)cursor.getLong(1);
                  list.add(new AidCount(aid, cachedCount));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
         case 12: {
            SQLiteConnection dao = (SQLiteConnection)input;
            dao.getClass();
            SQLiteStatement cursor = dao.prepare("SELECT cid, aid, byte_length, image_urls_json, image_count FROM chapter_contents");

            ArrayList list;
            try {
               list = new ArrayList();

               while(cursor.step()) {
                  int cid = (int)cursor.getLong(0);
                  int aid = (int)cursor.getLong(1);
                  int byteLength = (int)cursor.getLong(2);
                  String imageUrlsJson = cursor.getText(3);
                  int imageCount = (int)cursor.getLong(4);
                  // Columns are read in SELECT order, but SavedEntry takes imageCount before
                  // imageUrlsJson.
                  list.add(new SavedEntry(cid, aid, byteLength, imageCount, imageUrlsJson));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
         case 13: {
            SQLiteConnection dao = (SQLiteConnection)input;
            dao.getClass();
            // Only rows with a positive image_count contribute their image_urls_json text.
            SQLiteStatement cursor = dao.prepare("SELECT image_urls_json FROM chapter_contents WHERE image_count > 0");

            ArrayList list;
            try {
               list = new ArrayList();

               while(cursor.step()) {
                  list.add(cursor.getText(0));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
         case 18:
            ((String)input).getClass();
            // The string is only null-checked; each call returns a separate counter starting at 0.
            return new AtomicInteger(0);
         case 19:
            ((Long)input).getClass();
            return kotlin.Unit.INSTANCE;
         case 26: {
            AlbumRecord record = (AlbumRecord)input;
            record.getClass();
            return FormatUtils.withPrefix(record.id, "custom_book_");
         }
         case 27: {
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // Array values are printed element by element, so key "tags" with {"a", "b"} gives
            // "tags : [a, b]"; other values use their string form.
            if (value instanceof Object[]) {
               value = Arrays.toString((Object[])value);
               value.getClass();
            }

            return key + " : " + value;
         }
         // Cases 3-10, 14-17, 20-25 and 28 wait in pending/unnamed/DispatchFunctionOtherCases.java (here they reach
         // the default).
         default: {
            // Reached by every kind without its own case: LoadItem maps to "discovery_novel",
            // AdItem to "discovery_inline_ad", and any other item fails the assertion, with null
            // returned if that call comes back.
            SlotListItem item = (SlotListItem)input;
            item.getClass();
            Object key;
            if (item instanceof LoadItem) {
               key = "discovery_novel";
            } else if (item instanceof AdItem) {
               key = "discovery_inline_ad";
            } else {
               Assertions.fail();
               key = null;
            }

            return key;
         }
      }
   }
}
