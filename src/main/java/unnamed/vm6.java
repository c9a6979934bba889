package unnamed;

/** Minified holder: a label of a prefix and a number (FormatUtils.i). */
public final class vm6 {
    private vm6() {
    }

    public static String i(int value, String prefix) {
        return FormatUtils.i(value, prefix);
    }
}
