/*
 * Holds a mutable int value alongside the long passed to the superclass. a copies another
 * instance's value, and b returns a new instance with the current value and a given long.
 */
package unnamed;

public final class CopyableIntState extends rf5 {
    public int value;

    public CopyableIntState(int i, long j) {
        super(j);
        this.value = i;
    }

    @Override  // rf5
    public final void a(rf5 timestampedState) {
        // The getClass call fails fast on null before the cast; any rf5 that is not a
        // CopyableIntState throws ClassCastException.
        timestampedState.getClass();
        this.value = ((CopyableIntState) timestampedState).value;
    }

    @Override  // rf5
    public final rf5 b(long j) {
        return new CopyableIntState(this.value, j);
    }
}
