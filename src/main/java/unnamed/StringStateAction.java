package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 9: puts the given text back into the state (the read-aloud preview card's reset to the sample text). */
public final class StringStateAction implements Action {
    public final String text;
    public final MutableState state;
    public final byte kind;

    public StringStateAction(String text, MutableState state, byte kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
