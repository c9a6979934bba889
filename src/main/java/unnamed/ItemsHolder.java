package unnamed;

import java.util.List;

/** A holder of items that ReadingQueryHandler case 18 iterates (its only caller). */
public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }
}
