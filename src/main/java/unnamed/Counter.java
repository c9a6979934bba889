package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * An int that composables observe: a snapshot int state (Compose's mutableIntStateOf) read and written under the
 * several names its callers use (get/set, count, position, flags). Text layout code instead uses the plain
 * {@link #value} cell as a local counter; that cell is not observed.
 */
public class Counter {
    public int value;
    private final MutableIntState state;

    public Counter() {
        this(0);
    }

    public Counter(int initial) {
        value = initial;
        state = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    /** A counter over the given int state (LoadStateMachine hands the review thread's states to PagedListLoader so). */
    public Counter(MutableIntState state) {
        this.state = state;
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int newValue) {
        state.setIntValue(newValue);
    }

    public int current() {
        return get();
    }

    public int getInt() {
        return get();
    }

    public int flags() {
        return get();
    }

    public int count() {
        return get();
    }

    public int getCount() {
        return get();
    }

    public void setCount(int newValue) {
        set(newValue);
    }

    public void setPosition(int position) {
        set(position);
    }

    public void add(int delta) {
        set(get() + delta);
    }

    public void addCount(int delta) {
        add(delta);
    }

    public void increment(int delta) {
        add(delta);
    }
}
