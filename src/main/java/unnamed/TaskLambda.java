/*
 * Runs one of six operations chosen by kind, using the two captured values and the invoke
 * argument. Kinds 0 and 1 insert one search entry or a list of them, and 12 and 13 upsert volume
 * and chapter lists, each on the SQLite connection passed as the argument and returning Unit.
 * Kinds 21 and 22 act on the Activity behind a Context inside a disposable effect and return a
 * ForwardingTask holding what they touched. Any other kind throws IllegalArgumentException, and
 * every throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

// Names mended: SearchHistoryDao_Impl is BookCacheDao (the search_history DAO), From_roomKt ChapterStore (its writers'
// insertAll the EntityUpsertAdapter's upsert), TaskContext Compose's DisposableEffectScope, AppSettings.keepScreenOn
// readerKeepScreenOn. Callers: BookCacheDao (0, 1), ChapterStore (12, 13).

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.dalvalor.wenku8.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.Rect;

public final class TaskLambda implements Function1 {
    // Callback bound to two captured values; kind selects which operation runs.

    public final byte kind;

    public final Object firstArg;
    public final Object secondArg;

    public TaskLambda(Object firstArg, Object secondArg, byte b) {
        this.kind = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            byte b = this.kind;
            Object obj2 = this.secondArg;
            Object obj3 = this.firstArg;
            switch (b) {
                case 0:
                    BookCacheDao searchHistoryDao_Impl = (BookCacheDao) obj3;
                    SearchHistoryEntry searchHistoryEntry = (SearchHistoryEntry) obj2;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    searchHistoryDao_Impl.__insertAdapterOfSearchHistoryEntry.insert(_connection, searchHistoryEntry);
                    return unit;

                case 1:
                    BookCacheDao searchHistoryDao_Impl2 = (BookCacheDao) obj3;
                    List list = (List) obj2;
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    searchHistoryDao_Impl2.__insertAdapterOfSearchHistoryEntry.insertAll(_connection2, (Iterable) list);
                    return unit;

                case 12:
                    ChapterStore fromRoom = (ChapterStore) obj3;
                    List list2 = (List) obj2;
                    SQLiteConnection _connection4 = (SQLiteConnection) obj;
                    fromRoom.volumeWriter.upsert(_connection4, (Iterable) list2);
                    return unit;

                case 13:
                    ChapterStore fromRoom2 = (ChapterStore) obj3;
                    ArrayList arrayList = (ArrayList) obj2;
                    SQLiteConnection _connection5 = (SQLiteConnection) obj;
                    fromRoom2.chapterWriter.upsert(_connection5, arrayList);
                    return unit;

                case 21:
                    Context context = (Context) obj3;
                    AppSettings context2 = (AppSettings) obj2;
                    DisposableEffectScope coroutineScopeToDispose5 = (DisposableEffectScope) obj;
                    // When the Context has no Activity, no window flag is set, yet a
                    // ForwardingTask with a null window is still returned.
                    Activity activity = ContextUtils.findActivity(context);
                    Window window = activity != null ? activity.getWindow() : null;
                    // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, added only when
                    // readerKeepScreenOn is true at the time this runs.
                    if (context2.readerKeepScreenOn && window != null) window.addFlags(128);
                    return new ForwardingTask(context2, window, (byte) 13);

                case 22:
                    Context context3 = (Context) obj3;
                    Function1 function1 = (Function1) obj2;
                    DisposableEffectScope coroutineScopeToDispose6 = (DisposableEffectScope) obj;
                    Activity activity2 = ContextUtils.findActivity(context3);
                    // Only a MainActivity receives the handler; any other Activity, or none,
                    // leaves mainActivity null, and kind 12's ForwardingTask is then built with
                    // null.
                    MainActivity mainActivity = (activity2 != null) ? (activity2 instanceof MainActivity ? (MainActivity) activity2 : null) : null;
                    if (mainActivity != null) mainActivity.keyEventHandler = function1;
                    return new ForwardingTask(mainActivity, function1, (byte) 12);

                // Cases 2-11, 14-20 and 23-28 and the default (the workspec state update) wait in
                // pending/unnamed/TaskLambdaOtherCases.java.
                default:
                    // Reaching here with a kind this class does not handle is a caller error; the
                    // message names the kind.
                    throw new IllegalArgumentException("TaskLambda kind " + b);
            }
        } catch (Throwable thrown) {
            // Any throwable, the IllegalArgumentException above included, passes through rethrow
            // as the same object.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
