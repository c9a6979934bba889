package unnamed;

/** Merged holder (minified): two texts joined by a separator (string templates' concatenation). */
public final class StringJoins {
    private StringJoins() {
    }

    public static String joinNonEmpty(String first, String separator, String second) {
        return first + separator + second;
    }
}
