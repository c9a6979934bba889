package unnamed;

/** Minified holder: string concatenation (Intrinsics.stringPlus). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }
}
