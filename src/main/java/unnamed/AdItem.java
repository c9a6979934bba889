package unnamed;

/** An ad slot between the novels of a home list, numbered by {@link #slotIndex} within its section. */
public final class AdItem implements SlotListItem {
    public final int slotIndex;

    public AdItem(int slotIndex) {
        this.slotIndex = slotIndex;
    }
}
