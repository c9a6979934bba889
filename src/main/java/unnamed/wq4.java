package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged callback class (minified name). Kind 4, a snackbar's end of fade (material3 SnackbarHost): an item
 * that is no longer the current one leaves the items shown and the host recomposes.
 */
public final class wq4 implements Function0 {
    private final Object item;
    private final fw1 state;
    private final byte kind;

    public wq4(Object item, fw1 state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!in2.m(item, state.current)) {
            state.items.removeIf(entry -> in2.m(((Pair) entry).getFirst(), item));
            if (state.scope != null) {
                state.scope.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
