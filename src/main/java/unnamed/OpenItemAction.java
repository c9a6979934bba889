package unnamed;

/** A footprint bookmark card's click: hands the card's item to the list's open action. */
public final class OpenItemAction implements Action {
    public final Action2 onOpen;
    public final ReadingFootprint item;
    public final byte kind;

    public OpenItemAction(Action2 onOpen, ReadingFootprint item, byte kind) {
        this.onOpen = onOpen;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onOpen.invoke(item);
    }
}
