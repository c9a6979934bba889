/*
 * Keeps bit flags in a shared FlagCounter: hasFlag reads them, and addFlag retries its
 * compareAndSet whenever another thread changed the value between the read and the write.
 */
package unnamed;

public abstract class AtomicFlags implements FlagSet {
    public final FlagCounter flags = new FlagCounter(0);

    static {
        int defaultValue = FlagCounter.DEFAULT_VALUE;
    }

    /**
     * True if any bit of mask i is set, not all of them: mask 0b110 with value 0b010 gives true.
     */
    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    // Sets the given bits atomically, unless one of them is already set.
    public final void addFlag(int i) {
        FlagCounter counter;
        int i2;
        do {
            counter = this.flags;
            i2 = counter.get();
            if ((i2 & i) != 0) {
                return;
            }
        } while (!counter.compareAndSet(i2, i2 | i));
    }
}
