/*
 * Keeps an lm1 target, which getCallback returns as a Function1. On dispatch that callback is
 * called with this notifier as its argument; subclasses must handle onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Notifier {
    public lm1 target;

    public Function1 getCallback() {
        return target;
    }

    public final void dispatch() {
        Function1 cb = getCallback();
        // With no target set and getCallback not overridden, dispatch does nothing.
        if (cb != null) {
            cb.invoke(this);
        }
    }

    public void setTarget(lm1 target) {
        this.target = target;
    }

    public abstract void onEvent(xm1 event);
}
