/*
 * Cancelled exactly when the stored value is a CancellationMarker.
 */
package unnamed;

public abstract class CancellableFuture extends FutureState implements CancellableResult {
    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationMarker;
    }
}
