package unnamed;

/** String concatenation of mixed parts, in the order given. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String start, Object value, String end) {
        return start + value + end;
    }

    public static String concat(String start, long value) {
        return start + value;
    }

    public static String join(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }
}
