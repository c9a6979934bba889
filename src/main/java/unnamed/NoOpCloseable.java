package unnamed;

/**
 * No-op AutoCloseable.
 */
public final class NoOpCloseable implements AutoCloseable {

    /** A singleton instance of {@link NoOpCloseable}. */
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }

}
