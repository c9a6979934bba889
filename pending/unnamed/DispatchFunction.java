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

/**
 * Each kind selects one unrelated behaviour, and input is cast to the type that case expects. A
 * wrong type throws ClassCastException. Any kind outside 0 to 28 falls to the default branch,
 * which expects a DiscoveryItem.
 */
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
            // getClass() here, as in the other cases, only makes a null input fail at once with
            // NullPointerException.
            items.getClass();
            // Book ids are joined with "_" through kind 2. For example, ids 3 and 7 give
            // "grid_row_3_7".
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
         case 3: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            ProviderScope scope = (ProviderScope)input;
            ContextKey contextKey = ContextKeys.ANDROID;
            scope.getClass();
            Object mode;
            // Leanback support marks a TV device
            if (!((Context)Launcher.getElement(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               TvDetector.INSTANCE.getClass();
               mode = PhoneMode.PHONE_MODE;
            } else {
               mode = TvMode.TV_MODE;
            }

            return mode;
         }
         case 6:
            SerialHelperKt.applyFlag((SerialEncoder)input, 0);
            return kotlin.Unit.INSTANCE;
         case 7:
            SerialHelperKt.applyFlag((SerialEncoder)input, 8);
            return kotlin.Unit.INSTANCE;
         case 8: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            List values = (List)input;
            // The list needs at least two elements, an Integer then a Float. Otherwise it throws
            // IndexOutOfBoundsException, NullPointerException or ClassCastException. Cases 10 and
            // 28 follow the same rule with reader kinds 4 and 5.
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            // Reader kind 3 gives access to the remaining list elements.
            ListElementReader reader = new ListElementReader(values, (byte)3);
            return new IntFloatFunction(intValue, floatValue, reader);
         }
         case 10: {
            List values = (List)input;
            Object defaultState = IntFloatState.DEFAULT;
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            ListElementReader reader = new ListElementReader(values, (byte)4);
            return new IntFloatState(intValue, floatValue, reader);
         }
         case 11: {
            SQLiteConnection dao = (SQLiteConnection)input;
            dao.getClass();
            // Returns one row per aid with its cached chapter count. The finally block closes the
            // cursor even when step() throws.
            SQLiteStatement cursor = dao.prepare("SELECT aid, COUNT(*) AS cached_count FROM chapter_contents GROUP BY aid");

            ArrayList list;
            try {
               list = new ArrayList();

               while(cursor.step()) {
                  // Columns are read as long and narrowed to int, so values outside the int range
                  // wrap.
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
            // Column indices must follow this SELECT order. SavedEntry takes imageCount before
            // imageUrlsJson, which is not column order.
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
            // Returns only the JSON of chapters that have at least one image.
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
         case 14: {
            SerialEncoder encoder = (SerialEncoder)input;
            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            SaveableSource source = (SaveableSource)input;
            source.getClass();
            // The cast fails unless the source is a SaveableEntry.
            SaveableEntry entry = (SaveableEntry)source;
            // The dirty flag is cleared before commit. This case always returns false.
            entry.dirty = false;
            DataConverter.commit(entry);
            return Boolean.FALSE;
         }
         case 16:
            SerialHelperKt.applyFlag((SerialEncoder)input, 0);
            return kotlin.Unit.INSTANCE;
         case 17:
            SerialHelperKt.applyFlag((SerialEncoder)input, 1);
            return kotlin.Unit.INSTANCE;
         case 18:
            ((String)input).getClass();
            // Each call returns a new counter starting at 0. The string is only null-checked.
            return new AtomicInteger(0);
         case 19:
            ((Long)input).getClass();
            return kotlin.Unit.INSTANCE;
         case 20: {
            ComposeNode node = (ComposeNode)input;
            InstallContext installContext = null;
            Object match = null;
            if (node instanceof InstallContext) {
               installContext = (InstallContext)node;
               match = installContext;
            }

            // Only a deactivated InstallContext is logged. Every node returns Unit.
            if (match != null && installContext.isDeactivated) {
               DebugLog.warn("Apply is called on deactivated node " + node);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 21:
            // True for any listener that is not a TouchHandler, including null.
            return !((TouchListener)input instanceof TouchHandler);
         case 22: {
            ProviderScope scope = (ProviderScope)input;
            CompositionLocal themeKey = ThemeKeys.THEME;
            scope.getClass();
            return ((ThemeHolder)Launcher.getElement(scope, themeKey)).getUriHandler();
         }
         case 23: {
            ProviderScope scope = (ProviderScope)input;
            CompositionLocal themeKey = ThemeKeys.THEME;
            scope.getClass();
            return ((ThemeHolder)Launcher.getElement(scope, themeKey)).getSoundEffect();
         }
         case 24: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 25: {
            KeyedSource source = (KeyedSource)input;
            FetchContext fetchContext = null;
            FetchContext result = null;
            if (source instanceof FetchContext) {
               fetchContext = (FetchContext)source;
               result = fetchContext;
            }

            // Null when the source is not a FetchContext.
            return result;
         }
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
            // Arrays are expanded so their contents print. For example, key "a" with {1, 2} gives
            // "a : [1, 2]".
            if (value instanceof Object[]) {
               value = Arrays.toString((Object[])value);
               value.getClass();
            }

            return key + " : " + value;
         }
         case 28: {
            List values = (List)input;
            // (DefaultPagerState.Companion, read here, is private to Compose; PagerState(...) builds a DefaultPagerState)
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            ListElementReader reader = new ListElementReader(values, (byte)5);
            return PagerStateKt.PagerState(intValue, floatValue, reader);
         }
         default: {
            DiscoveryItem item = (DiscoveryItem)input;
            item.getClass();
            Object key;
            // Only NovelItem and InlineAdItem have keys. Any other DiscoveryItem reaches
            // Assertions.fail().
            if (item instanceof NovelItem) {
               key = "discovery_novel";
            } else if (item instanceof InlineAdItem) {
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
