package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's merged click lambda class over callbacks and states (minified name). Built without a kind, the shelf's
 * "clear" action when search and filter leave nothing: the search text and the filter are cleared through their
 * callbacks. Kind 10, the download dialog's start button: onStart(mode, selected volumes, the third state's value).
 */
public final class c4 implements Function0 {
    private final Object first;
    private final MutableState state;
    private final Object third;
    private final MutableState otherState;
    private final byte kind;

    public c4(Function1 onSearchChange, MutableState searchState, Function1 onFilterSelect, MutableState filterState) {
        this(onSearchChange, searchState, onFilterSelect, filterState, (byte) 0);
    }

    public c4(Object first, MutableState state, Object third, MutableState otherState, byte kind) {
        this.first = first;
        this.state = state;
        this.third = third;
        this.otherState = otherState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            ((Function3) first).invoke(state.getValue(), ((MutableState) third).getValue(), otherState.getValue());
        } else {
            ((Function1) first).invoke("");
            ((Function1) third).invoke(null);
        }
        return Unit.INSTANCE;
    }
}
