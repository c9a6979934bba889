package unnamed;

/** Throws for a state that must not occur, as Kotlin's error(). */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
