package unnamed;

/** Merged click lambda (kind 8) of a bookshelf sort menu item: picks the mode, then closes the menu (false). */
public final class SortAction implements Action {
    public final Action2 onSelect;
    public final Action2 onExpandedChange;
    public final BookshelfSortMode mode;
    public final byte kind;

    public SortAction(Action2 onSelect, Action2 onExpandedChange, BookshelfSortMode mode, byte kind) {
        this.onSelect = onSelect;
        this.onExpandedChange = onExpandedChange;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(mode);
        onExpandedChange.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
