/*
 * Wraps an OwnerScope tracker built from the database, its table-id and view maps, the table names
 * and the database's tracker options, and installs a jj2 listener on that tracker at construction.
 * startObserving hands the tracker the start and stop actions, but only while the database's close
 * guard is not closed. awaitInvalidation runs DatabaseGuard.check on the database and then waits
 * on the tracker's sync. The observers map, lock and version counter are shared fields kept on the
 * instance.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class InvalidationObserver {
    public final Database database;
    public final OwnerScope tracker;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final AtomicInteger version;
    public final ki2 startAction;
    public final ki2 stopAction;
    public final Object mutex;

    /**
     * The same LinkedHashMap instances passed in are handed to the tracker, so later changes to
     * them by the caller reach it too.
     */
    public InvalidationObserver(Database database, LinkedHashMap tableIdMap, LinkedHashMap viewMap, String... tableNames) {
        this.database = database;
        this.tracker = new OwnerScope(database, tableIdMap, viewMap, tableNames, database.trackerOptions, new o(1, this, InvalidationObserver.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 5));
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.version = new AtomicInteger(0);
        this.startAction = new ki2(this, (byte) 3);
        this.stopAction = new ki2(this, (byte) 4);
        Set identitySet = Collections.newSetFromMap(new IdentityHashMap());
        identitySet.getClass();
        this.mutex = new Object();
        OwnerScope trackerScope = this.tracker;
        jj2 callback = new jj2(this, (byte) 3);
        trackerScope.listener = callback;
    }

    public final void startObserving() {
        // Starting a tracker on a closed database is skipped silently rather than raising, so
        // calling this after close is a no-op.
        if (((AtomicBoolean) this.database.closeGuard.closed).get()) {
            return;
        }
        ki2 startCallback = this.startAction;
        ki2 stopCallback = this.stopAction;
        tracker.start(startCallback, stopCallback);
    }

    public final Object awaitInvalidation(Continuation continuation) {
        Database db = this.database;
        DatabaseGuard.check(db);
        Object result = tracker.awaitSync(continuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the tracker suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so
        // the coroutine machinery resumes the caller later; any other result means the sync
        // finished at once and is reported as Unit.
        if (result == suspendMarker) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
