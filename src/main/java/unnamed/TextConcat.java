package unnamed;

/** Minified holder: a string template's count after its prefix ("共找到 " + count, ReaderSearchScreen). */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Two strings with a separator between them (AppHelper.isSameParagraphText's "label title"). */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
