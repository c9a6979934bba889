/*
 * Joins a listenable result future with the ScheduledFuture that controls its timing, so a caller
 * gets one object that is both listenable and Delayed. Result, completion and cancellation state
 * all come from listenable, and delay and ordering come from scheduled. Cancelling goes to
 * listenable first and reaches scheduled only when that cancel succeeds, so the two futures stay
 * consistent.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends ResultUtils implements ScheduledFuture, PendingFuture, Future {
    public final BaseFuture listenable;
    public final ScheduledFuture scheduled;

    public DelegatingScheduledFuture(BaseFuture listenable, ScheduledFuture scheduled) {
        super((byte) 16);
        this.listenable = listenable;
        this.scheduled = scheduled;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // Listeners fire when listenable completes, not when the scheduled task fires.
        this.listenable.addListener(listener, executor);
    }

    public final boolean cancelFuture(boolean mayInterruptIfRunning) {
        return this.listenable.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object delegate() {
        return this.listenable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // If listenable refuses the cancel and returns false, the scheduled task is left running.
        // When the cancel succeeds, the scheduled task is cancelled with the same interrupt flag
        // so it does not run for a result that is gone.
        boolean cancelled = cancelFuture(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenable.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The remaining delay tracks the scheduled task, even after listenable has already
        // completed.
        return this.scheduled.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listenable.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.listenable.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.listenable.get(timeout, unit);
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering follows the scheduled task's delay. other must be a Delayed, or the cast throws
        // ClassCastException.
        return this.scheduled.compareTo((Delayed) other);
    }
}
