package unnamed;

/** Minified holder: Kotlin's require failing with its message (IllegalArgumentException). */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
