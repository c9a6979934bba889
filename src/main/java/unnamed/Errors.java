package unnamed;

/** Throwing helpers, as Kotlin's error() and require(): each call throws. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws FileNotFoundException with the message prefix and the path, as okio's file systems do. */
    public static void raise(Object path, String prefix) {
        Errors.<RuntimeException>sneakyThrow(new java.io.FileNotFoundException(prefix + path));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Throws IllegalArgumentException with the message prefix and the value, as Kotlin's requireNotNull messages go. */
    public static void invalid(Object value, String prefix) {
        illegalArgument(prefix + value);
    }
}
