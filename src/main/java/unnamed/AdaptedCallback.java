package unnamed;

/**
 * One value handed on to a callback of two (ReaderSettingsLambda 0): kind 1 with false, kind 2 with true as its
 * second argument.
 */
public final class AdaptedCallback implements ValueCallback {
    public final SuspendFunction2 callback;
    public final byte kind;

    public AdaptedCallback(SuspendFunction2 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value, kind == 2);
    }
}
