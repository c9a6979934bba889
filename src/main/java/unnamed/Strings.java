package unnamed;

/** Minified holder: string concatenation (Intrinsics.stringPlus, and a three-part string template). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
