package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Room's statement helpers under the name the generated query code calls them by, and the other static helpers the
 * minifier folded into this holder: clamping into a range (kotlin.ranges.coerceIn), rounding up, int ranges, list
 * steps, Guava's hash smear and starting an activity that may be missing.
 */
public final class MiscKt {
    private MiscKt() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceInLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The smallest int not below the value, e.g. 2.1 gives 3. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** The ints from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static IntRange intRangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static boolean hasElements(Collection<?> items) {
        return !items.isEmpty();
    }

    public static <T> T removeLast(List<T> items) {
        return CollectionsKt.removeLast(items);
    }

    /** Guava's Hashing.smear: spreads a hash code's bits so that a power-of-two table uses them all. */
    public static int hashMix(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** Starts the activity; false when no app can handle the intent. */
    public static boolean tryStartActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
