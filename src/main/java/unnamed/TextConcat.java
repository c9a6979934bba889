package unnamed;

/** Minified holder: a string template's count after its prefix ("共找到 " + count, ReaderSearchScreen). */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
