package unnamed;

import androidx.compose.runtime.MutableIntState;

/** A range of items by index (start inclusive, end exclusive) held in int states; ComposeBlockLambda kind 2 reads it. */
public final class ItemRange {
    public final MutableIntState start;
    public final MutableIntState end;

    public ItemRange(MutableIntState start, MutableIntState end) {
        this.start = start;
        this.end = end;
    }
}
