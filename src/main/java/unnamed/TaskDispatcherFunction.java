/*
 * One-argument action whose behaviour is chosen by the kind byte, with index, context and target
 * supplying each case's inputs: forwarding a float for the current pager page, clearing a download
 * job entry, deleting a bookcase ledger row, or reporting a changed integer. Callers must pair
 * each kind with the context, target and argument types its case casts to, or the call throws
 * ClassCastException.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;

public final class TaskDispatcherFunction implements Action2 {
    public final byte kind;
    public final int index;
    public final Object context;
    public final Object target;

    /**
     * Always builds a kind-0 instance, the pager case.
     */
    public TaskDispatcherFunction(int index, PagerState animation, ValueSink sink) {
        this.kind = 0;
        this.index = index;
        this.context = animation;
        this.target = sink;
    }

    public TaskDispatcherFunction(byte kind, int index, Object context, Object target) {
        this.kind = kind;
        this.context = context;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        Object context = this.context;
        switch (this.kind) {
            case 0:
                PagerState floatAnimation = (PagerState) context;
                ValueSink valueSink = (ValueSink) target;
                float floatValue = ((Float) value).floatValue();
                // Forwards only for the page this instance was built for; with index 2 and current
                // page 2 a value of 0.4f reaches h, and with current page 3 nothing happens.
                if (index == floatAnimation.getCurrentPage()) {
                    valueSink.h(floatValue);
                }
                return unit;
            case 1:
                ChapterReader chapterReader = (ChapterReader) context;
                kotlin.jvm.internal.Ref.ObjectRef itemToken = (kotlin.jvm.internal.Ref.ObjectRef) target;
                Throwable cause = (Throwable) value;
                // Holding the downloadJobs lock makes the check and the removal one step with
                // respect to other code that locks the same object.
                synchronized (chapterReader.downloadJobs) {
                    // Compares by identity, so an entry replaced by a newer job under the same
                    // index is left in place.
                    if (chapterReader.downloadJobs.get(index) == itemToken.element) {
                        chapterReader.downloadJobs.remove(Integer.valueOf(index));
                    }
                }
                return unit;
            case 2:
                String accountKey = (String) context;
                String syncState = (String) target;
                SQLiteConnection databaseSession = (SQLiteConnection) value;
                databaseSession.getClass();
                // Removes rows matching the account key, the index used as aid, and the sync
                // state.
                SQLiteStatement statement = databaseSession.prepare("\n        DELETE FROM cloud_bookcase_ledger\n        WHERE account_key = ?\n          AND aid = ?\n          AND sync_state = ?\n        ");
                try {
                    statement.bindText(1, accountKey);
                    statement.bindLong(2, (long) index);
                    statement.bindText(3, syncState);
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close();
                }
                return unit;
            case 3:
                ReaderContext readerContext = (ReaderContext) context;
                Action2 function1 = (Action2) target;
                int coerceInIntRange = MiscKt.coerceInIntRange(DataParser.T(((Float) value).floatValue()), readerContext);
                // The callback fires only when the coerced value differs from index, so an
                // unchanged value produces no call.
                if (coerceInIntRange != index) {
                    function1.invoke(Integer.valueOf(coerceInIntRange));
                }
                return unit;
            // Cases 4, 5 and 6 wait in pending/unnamed/TaskDispatcherFunctionOtherCases.java (here they reach the default).
            default:
                return unit;
        }
    }
}
