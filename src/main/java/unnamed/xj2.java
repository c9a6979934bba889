package unnamed;

/** Minified holder: a failed precondition (Compose's checkPrecondition), an IllegalStateException with the message. */
public final class xj2 {
    private xj2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
