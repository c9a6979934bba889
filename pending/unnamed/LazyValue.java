/*
 * Computes a value on the first getValue. While value holds the AppHelper.UNINITIALIZED marker,
 * the initializer runs, its result is stored and the initializer reference is dropped. toString
 * reports the state without forcing initialization.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {
    public Object value;
    public Action initializer;

    @Override
    public Object getValue() {
        Object v1 = this.value;
        if (v1 == AppHelper.UNINITIALIZED) {
            Action action = this.initializer;
            action.getClass();
            v1 = action.invoke();
            this.value = v1;
            this.initializer = null;
        }
        return v1;
    }

    @Override
    public String toString() {
        return this.value != AppHelper.UNINITIALIZED
                ? String.valueOf(this.getValue())
                : "Lazy value not initialized yet.";
    }
}
