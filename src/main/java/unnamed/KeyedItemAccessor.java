package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Maps a list index to the key of the item at that index, through a key function (kinds 16 and 17: the download
 * dialog's mode and volume rows, keyed by ActionDispatcher2 12 and 13; ItemKeyProvider: the shelf's rows and cards).
 */
public class KeyedItemAccessor implements Function1 {
    public final Function1 keyOf;
    public final List items;
    public final byte kind;

    public KeyedItemAccessor(Function1 keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
