package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's merged item lambda class (minified name). Kind 1, a card of the shelf's continue-reading carousel: the item
 * goes to onSelect (the resume action is kept for the screen that joins them, and is not called here).
 */
public final class d9 implements Function1 {
    private final Function2 action;
    private final Function1 onSelect;
    private final byte kind;

    public d9(Function2 action, Function1 onSelect, byte kind) {
        this.action = action;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
