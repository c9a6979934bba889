package unnamed;

/** Throwing helper of the coroutine state machines, as Kotlin's error(). */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
