/*
 * Runs the one branch picked by the variant byte set at construction: variants 7 to 9 read or
 * clear the search_history table through an androidx.sqlite connection, 14 returns an iterator, 15
 * returns its argument, 21 null-checks a Long and 22 reports network availability for a Context.
 * Each SQL branch closes its prepared statement in a finally block, so the statement is released
 * even when binding, column lookup or stepping throws. Any other byte throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;

public final class MixedDispatchFunction implements Action2 {
    public final byte variant;

    public MixedDispatchFunction(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 7:
                SQLiteConnection databaseSession = (SQLiteConnection) obj;
                databaseSession.getClass();
                SQLiteStatement prepare = databaseSession.prepare("SELECT * FROM search_history ORDER BY searched_at_ms DESC LIMIT ?");
                try {
                    // Parameter indexes start at 1; binding 20 to the LIMIT keeps only the 20
                    // newest rows by searched_at_ms.
                    prepare.bindLong(1, 20);
                    // Columns are looked up by name once before the loop, so the column order of
                    // SELECT * does not matter.
                    int columnIndexOrThrow = MiscKt.getColumnIndexOrThrow(prepare, "query");
                    int columnIndexOrThrow2 = MiscKt.getColumnIndexOrThrow(prepare, "search_type");
                    int columnIndexOrThrow3 = MiscKt.getColumnIndexOrThrow(prepare, "searched_at_ms");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // The constructor takes the timestamp first, then query and search_type,
                        // an order different from the lookups above.
                        arrayList.add(new SearchHistoryEntry(prepare.getLong(columnIndexOrThrow3), prepare.getText(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2)));
                    }
                    // An empty table gives an empty list, not null.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 8:
                SQLiteConnection databaseSession2 = (SQLiteConnection) obj;
                databaseSession2.getClass();
                SQLiteStatement prepare2 = databaseSession2.prepare("DELETE FROM search_history");
                try {
                    // A single step executes the DELETE; it yields no rows, so its result is not
                    // read.
                    prepare2.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare2.close();
                }
            case 9:
                SQLiteConnection databaseSession3 = (SQLiteConnection) obj;
                databaseSession3.getClass();
                // Same row mapping as variant 7 but with no LIMIT, so every row is returned newest
                // first.
                SQLiteStatement prepare3 = databaseSession3.prepare("SELECT * FROM search_history ORDER BY searched_at_ms DESC");
                try {
                    int columnIndexOrThrow4 = MiscKt.getColumnIndexOrThrow(prepare3, "query");
                    int columnIndexOrThrow5 = MiscKt.getColumnIndexOrThrow(prepare3, "search_type");
                    int columnIndexOrThrow6 = MiscKt.getColumnIndexOrThrow(prepare3, "searched_at_ms");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare3.step()) {
                        arrayList2.add(new SearchHistoryEntry(prepare3.getLong(columnIndexOrThrow6), prepare3.getText(columnIndexOrThrow4), prepare3.getText(columnIndexOrThrow5)));
                    }
                    return arrayList2;
                } finally {
                    prepare3.close();
                }
            case 14:
                ((Iterable) obj).getClass();
                // The getClass() call above throws NullPointerException for null before iterator()
                // is reached.
                return ((Iterable) obj).iterator();
            case 15:
                return obj;
            case 21:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                ((Context) obj).getClass();
                return Boolean.valueOf(ComposeCallbacks.isNetworkAvailable((Context) obj));
            // Variants 0-6, 10-13, 16-20 and 23-29 wait in pending/unnamed/MixedDispatchFunctionOtherCases.java.
            default:
                // The message carries the byte, for example a variant of 3 gives
                // "MixedDispatchFunction variant 3".
                throw new IllegalArgumentException("MixedDispatchFunction variant " + this.variant);
        }
    }
}
