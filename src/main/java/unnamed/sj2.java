package unnamed;

/** Minified holder: Kotlin's require failure (an IllegalArgumentException with the message). */
public final class sj2 {
    private sj2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
