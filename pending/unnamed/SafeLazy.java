/*
 * Lazy value that runs its initializer on first read and keeps the first result stored, using
 * AppHelper.D as the marker for a value not yet set. The atomic updater decides which result wins
 * when several threads initialize at once.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    /**
     * The updater finds the field by the name "value", so that field must keep this name and stay
     * volatile.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");
    public volatile Action initializer;
    public volatile Object value;

    @Override
    public final Object getValue() {
        Object currentValue = this.value;
        AppHelper uninitialized = AppHelper.D;
        if (currentValue != uninitialized) {
            return currentValue;
        }
        Action action = this.initializer;
        if (action != null) {
            // Several threads may reach this call together; each runs the initializer, but only
            // the first successful compareAndSet stores its result and clears the initializer.
            Object result = action.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            do {
                if (updater.compareAndSet(this, uninitialized, result)) {
                    this.initializer = null;
                    return result;
                }
            } while (updater.get(this) == uninitialized);
        }
        // A thread that lost the race, or found the initializer already cleared, returns whatever
        // value the winner stored.
        return this.value;
    }

    @Override
    public final String toString() {
        // Reads the field without calling the initializer, so printing never forces
        // initialization.
        if (this.value != AppHelper.D) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
