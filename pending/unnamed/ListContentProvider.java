/*
 * Supplies a renderer holding one list-item entry, which is built once in the constructor and
 * returned unchanged by every getItems call.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ListContentProvider extends FlowExceptionUtils {

    public final SlotListRenderer items;

    public ListContentProvider(Function4 onContentChange, Action2 onItemSelected, int initialSize) {
        SlotListRenderer slotList = new SlotListRenderer();
        // The entry is stored under initialSize and wraps both callbacks for the item content.
        slotList.put(initialSize, new ListItemContent(onItemSelected, onContentChange));
        this.items = slotList;
    }

    @Override
    public final SlotListRenderer getItems() {
        return items;
    }
}
