/*
 * Builds a new object from capacity on each invoke: kind 0 yields a CacheAdapter, any other kind
 * an AnimatedScrollState.
 */
package unnamed;

public final class SizedFactory implements Action {
    public final byte kind;
    public final int capacity;

    public SizedFactory(int capacity, byte kind) {
        this.kind = kind;
        this.capacity = capacity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new CacheAdapter(capacity, 0);
            default:
                return new AnimatedScrollState(capacity);
        }
    }
}
