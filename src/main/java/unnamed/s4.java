package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's merged click lambda class over a callback and a value (minified name). Kind 2, the shelf's search submit: onSubmit(query). */
public final class s4 implements Function0 {
    private final Function1 callback;
    private final Object value;
    private final byte kind;

    public s4(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
