package unnamed;

/** Kotlin's error(message) (an IllegalStateException) under the names the suspend lambdas call it by. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
