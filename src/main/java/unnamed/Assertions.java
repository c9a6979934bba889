package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws of code paths that must not be reached or values that must not be null; each call throws. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
