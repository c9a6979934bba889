package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * KeyedItemAccessor under the name ShelfContentBuilder uses: the key of a lazy list entry by its index, through the
 * key function (DispatchFunction kinds 0 and 1) of the list's element; kinds 6 (the grid's rows) and 7 (the list's books).
 */
public final class ItemKeyProvider extends KeyedItemAccessor {
    public ItemKeyProvider(Function1 key, List items, byte kind) {
        super(key, items, kind);
    }
}
