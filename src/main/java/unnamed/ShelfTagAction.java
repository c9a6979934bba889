package unnamed;

import java.util.Set;
import kotlin.Unit;

/** A long press on a shelf card (BookmarkListItem): the book joins the selection unless it is selected already. */
public final class ShelfTagAction implements Action {
    public final BookshelfItem item;
    public final Set selectedIds;
    public final ShelfState selection;
    public final byte kind;

    public ShelfTagAction(BookshelfItem item, Set selectedIds, ShelfState selection, byte kind) {
        this.item = item;
        this.selectedIds = selectedIds;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!selectedIds.contains(item.record.aid)) {
            ThemeSettingsKt.j(selectedIds, selection, item.record.aid);
        }
        return Unit.INSTANCE;
    }
}
