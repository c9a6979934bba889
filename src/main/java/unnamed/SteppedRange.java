package unnamed;

/** An int range walked in steps (a slider row's range, SettingsListItem.ReaderTextBlock): first to last by step. */
public final class SteppedRange {
    public final int first;
    public final int last;
    public final int step;

    public SteppedRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
