package unnamed;

/**
 * Kotlin's error(message) (an IllegalStateException) under the names the suspend lambdas call it by; an instance is a
 * handler that a failure is handed to (SwitchedComposable kind 1).
 */
public abstract class ErrorHandler {
    protected ErrorHandler() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Takes a failure. */
    public abstract void invoke(Throwable error);
}
