package unnamed;

import androidx.compose.runtime.Composer;

/** Merged composable lambda (kind 11): a bookshelf sort menu item's text, the mode's label. */
public final class SortSlot implements SuspendFunction2 {
    public final BookshelfSortMode mode;
    public final byte kind;

    public SortSlot(BookshelfSortMode mode, byte kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BlockWidgets.text(mode == BookshelfSortMode.MANUAL_ORDER ? "手动排序" : mode == BookshelfSortMode.RECENTLY_READ ? "最近阅读" : "书名", (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
