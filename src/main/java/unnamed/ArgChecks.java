package unnamed;

/** Minified holder: require's failure (IllegalArgumentException with the message). */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
