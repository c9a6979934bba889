package unnamed;

/** Minified holder: Kotlin's require failing (IllegalArgumentException with the message), as the inlined weight() checks call it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
