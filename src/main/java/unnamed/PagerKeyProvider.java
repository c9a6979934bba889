package unnamed;

/**
 * The reader pager's page key (ReaderPageComposer.renderReaderViewport): a window page is keyed by its chapter (cid)
 * and its index in that chapter, so a page keeps its state when the window moves to the next or previous chapter;
 * a page outside the window by its index.
 */
public final class PagerKeyProvider implements Action2 {
    private final ReaderWindowSnapshot snapshot;

    public PagerKeyProvider(ReaderWindowSnapshot snapshot, byte kind) {
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object page) {
        int index = ((Number) page).intValue();
        SlotPosition position = snapshot.resolveSlot(index);
        if (position == null || position.slot == null || position.slot.chapterItem() == null
                || position.virtualIndex != index) {
            return "page:" + index;
        }
        return "chapter:" + position.slot.chapterItem().cid + ":" + position.pageInChapter;
    }
}
