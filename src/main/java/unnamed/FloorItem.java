package unnamed;

/** One floor (numbered post) of a review thread, as ComposeBlockLambda kind 14 reads it: its floor number. */
public final class FloorItem {
    public final int floor;

    public FloorItem(int floor) {
        this.floor = floor;
    }
}
