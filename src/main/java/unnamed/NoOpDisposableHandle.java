/*
 * Shared handle that does nothing: dispose has no effect, it reports no parent job, and it
 * declines child cancellations.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildHandle;

public final class NoOpDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * Holds no state, so this one instance can stand in wherever a handle is needed.
     */
    public static final NoOpDisposableHandle INSTANCE = new NoOpDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        // Returning false reports that this handle does not take over the child's cancellation.
        return false;
    }

    @Override
    public final Job getParent() {
        // A null parent means the handle is attached to no job.
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
