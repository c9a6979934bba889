package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's merged toggle lambda class over two states (minified name). Kind 3: the expanded flag flips; collapsing clears the text. */
public final class h8 implements Function0 {
    private final MutableState expanded;
    private final MutableState text;
    private final byte kind;

    public h8(MutableState expanded, MutableState text, byte kind) {
        this.expanded = expanded;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean open = !(Boolean) expanded.getValue();
        expanded.setValue(open);
        if (!open) {
            text.setValue("");
        }
        return Unit.INSTANCE;
    }
}
