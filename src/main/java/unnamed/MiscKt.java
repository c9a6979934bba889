package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RemoteViews;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import java.io.File;
import kotlin.Pair;
import org.dalvalor.wenku8.MainActivity;
import org.dalvalor.wenku8.R;
import androidx.sqlite.SQLiteStatement;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Room's statement helpers under the name the generated query code calls them by, and the other static helpers the
 * minifier folded into this holder: clamping into a range (kotlin.ranges.coerceIn), rounding up, int ranges, list
 * steps, Guava's hash smear, starting an activity that may be missing, and the continue-reading widget's data and
 * views (loadWidgetData, buildRemoteViews; CoverWidgetCoroutine calls them).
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

    public static int coerceInIntRange(int value, kotlin.ranges.ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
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

    /**
     * The continue-reading widget's book: the newest reading_progress row joined with its novel (ReadingQueryHandler
     * case 11) and the cover the download keeps in saves/imgs/&lt;aid&gt;.jpg (null when not there); null without
     * progress.
     */
    public static Pair<ReadingHistoryEntry, Bitmap> loadWidgetData(RoomDatabase database, File filesDir) {
        ReadingHistoryEntry entry = (ReadingHistoryEntry) DBUtil.performBlocking(database, true, false, new ReadingQueryHandler((byte) 11));
        if (entry == null) {
            return null;
        }
        File cover = new File(filesDir, "saves/imgs/" + entry.aid + ".jpg");
        return new Pair<>(entry, cover.isFile() ? BitmapFactory.decodeFile(cover.getPath()) : null);
    }

    /**
     * The widget's views: title, volume and chapter and cover of the book, and a tap that opens MainActivity with the
     * widget_* extras it resumes from; without a book, a hint and a tap that opens the bookshelf.
     */
    public static RemoteViews buildRemoteViews(Context context, Pair<ReadingHistoryEntry, Bitmap> data) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_continue_reading);
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bitmap cover = data != null ? data.getSecond() : null;
        if (data == null) {
            views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_empty_title));
            views.setTextViewText(R.id.widget_chapter, context.getString(R.string.widget_empty_hint));
            intent.putExtra("widget_open_bookshelf", true);
        } else {
            ReadingHistoryEntry entry = data.getFirst();
            views.setTextViewText(R.id.widget_title, entry.novelTitle);
            views.setTextViewText(R.id.widget_chapter, entry.volumeTitle + " " + entry.chapterTitle);
            intent.putExtra("widget_aid", entry.aid).putExtra("widget_vid", entry.vid).putExtra("widget_cid", entry.cid)
                    .putExtra("widget_novel_title", entry.novelTitle).putExtra("widget_volume_title", entry.volumeTitle)
                    .putExtra("widget_chapter_title", entry.chapterTitle)
                    .putExtra("widget_paragraph_index", entry.paragraphIndex).putExtra("widget_char_offset", entry.charOffset);
        }
        if (cover != null) {
            views.setImageViewBitmap(R.id.widget_cover, cover);
        }
        views.setViewVisibility(R.id.widget_cover, cover != null ? View.VISIBLE : View.GONE);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    /** The close icon of MenuActionLambda's close case (the close mark DispatchLambdaContents draws). */
    public static androidx.compose.ui.graphics.vector.ImageVector getCloseIcon() {
        return DispatchLambdaContents.closeMark();
    }

    /**
     * foundation's LazyColumn as the minified call gives it (ReaderSearchScreen's results): the modifier, the vertical
     * arrangement (fourth) and the content (tenth); the others stay at their defaults.
     */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Object alignment, Object fling, boolean reverse,
            Object overscroll, Object extra, Action2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ReaderSearchList.lazyColumn(modifier, arrangement, content, composer);
    }

    /** Opens Google's text-to-speech engine in the Play store app, else on the store's web page. */
    public static boolean canOpenTtsStore(Context context) {
        return tryStartActivity(context, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.google.android.tts")))
                || tryStartActivity(context, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")));
    }

    /** Opens the system's text-to-speech settings, else the system settings; FAILED when neither opens. */
    public static TtsEngineStatus resolveTtsSettingsTarget(Context context) {
        if (tryStartActivity(context, new Intent("com.android.settings.TTS_SETTINGS"))) {
            return TtsEngineStatus.TTS_SETTINGS;
        }
        return tryStartActivity(context, new Intent(android.provider.Settings.ACTION_SETTINGS)) ? TtsEngineStatus.SYSTEM_SETTINGS : TtsEngineStatus.FAILED;
    }
}
