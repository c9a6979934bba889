package unnamed;

public abstract class Notifier {
    public lm1 target;

    public v62 getCallback() {
        return target;
    }

    public final void dispatch() {
        // While no target is set the callback is null and dispatch does nothing.
        v62 cb = getCallback();
        if (cb != null) {
            cb.invoke(this);
        }
    }

    public void setTarget(lm1 target) {
        this.target = target;
    }

    public abstract void onEvent(xm1 event);
}
