package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's text-change lambda of the shelf's search bar (minified name): the typed text becomes the state's value and goes to onChange. */
public final class cf0 implements Function1 {
    private final Function1 onChange;
    private final MutableState state;

    public cf0(Function1 onChange, MutableState state) {
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        onChange.invoke(text);
        return Unit.INSTANCE;
    }
}
