package unnamed;

/** Minified holder: the library's precondition failure (throwIllegalArgumentException). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
