package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list entry by its index: the key function (DispatchFunction kinds 0 and 1) of the list's
 * element. Kinds 6 (the grid's rows) and 7 (the list's books) do the same.
 */
public final class ItemKeyProvider implements Function1 {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public ItemKeyProvider(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
