package unnamed;

public interface SuspendSource {

    /**
     * Suspends until a value is available, then resumes through continuation.
     */
    public abstract Object awaitValue(v11 continuation);
}
