package unnamed;

/** A novel entry of a home list: the novel ({@link #loader}) and its 0-based position in the list ({@link #index}). */
public final class LoadItem implements SlotListItem {
    public final NovelItem loader;
    public final int index;

    public LoadItem(NovelItem loader, int index) {
        this.loader = loader;
        this.index = index;
    }
}
