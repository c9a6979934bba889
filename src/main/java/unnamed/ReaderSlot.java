package unnamed;

/**
 * One page place of the reader window as renderWindowSlot draws it: the slot's chapter state (result: laid out,
 * loading, pending or failed), the laid-out page to show (null: the chapter's first page), which slot of the window it
 * is (kind) and the page's index in its chapter. ReaderWindowSnapshot.resolveSlot's SlotPosition is one, and
 * slotFor gives the one of a slot kind.
 */
public abstract class ReaderSlot {
    public final CacheResult result;
    public final PageLayout page;
    public final SlotKind kind;
    public final int index;

    protected ReaderSlot(CacheResult result, PageLayout page, SlotKind kind, int index) {
        this.result = result;
        this.page = page;
        this.kind = kind;
        this.index = index;
    }
}
