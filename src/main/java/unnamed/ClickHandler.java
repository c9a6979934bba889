package unnamed;

import kotlin.jvm.functions.Function1;

/** A list entry's click (merged lambda, kind 3 for a home list's novel): hands the entry's novel to the list's onItemClick. */
public final class ClickHandler implements Action {
    public final Function1 onClick;
    public final LoadItem item;
    public final byte kind;

    public ClickHandler(Function1 onClick, LoadItem item, byte kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onClick.invoke(item.loader);
    }

    /** A click that only runs action (kind 25: the haptic tick of a reader illustration's tap, ReaderInlineImageContent). */
    public ClickHandler(kotlin.jvm.functions.Function0 action) {
        this(item -> action.invoke(), new LoadItem(null, -1), (byte) 25);
    }
}
