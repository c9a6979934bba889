package unnamed;

/** String joins of labels and toString() methods, in the order given. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String join(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String join(String s1, String s2) {
        return s1 + s2;
    }
}
