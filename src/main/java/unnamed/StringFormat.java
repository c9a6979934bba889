package unnamed;

import java.util.List;

/** String building helpers of toString() methods, labels and URLs: each joins its parts in the order given. */
public final class StringFormat {
    private StringFormat() {
    }

    /** Appends each label followed by its value: first label, a, second label, b. */
    public static void appendIntPair(int a, int b, String labelA, String labelB, StringBuilder builder) {
        builder.append(labelA);
        builder.append(a);
        builder.append(labelB);
        builder.append(b);
    }

    public static void appendIntString(StringBuilder builder, int value, String afterValue, String text, String afterText) {
        builder.append(value);
        builder.append(afterValue);
        builder.append(text);
        builder.append(afterText);
    }

    public static void appendStringInt(StringBuilder builder, String text, String afterText, int value, String afterValue) {
        builder.append(text);
        builder.append(afterText);
        builder.append(value);
        builder.append(afterValue);
    }

    public static String appendPairAndClose(StringBuilder builder, String first, String label, String second, String closing) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(closing);
        return builder.toString();
    }

    public static String format(int a, int b, String start, String middle, String end) {
        return start + a + middle + b + end;
    }

    public static String format(int a, int b, String start, String middle) {
        return start + a + middle + b;
    }

    public static String joinIds(int a, int b, String start, String middle, String end) {
        return start + a + middle + b + end;
    }

    /** prefix + number + suffix. */
    public static String joinNumber(int number, String suffix, String prefix) {
        return prefix + number + suffix;
    }

    public static String prefix(String prefix, String text) {
        return prefix + text;
    }

    public static String suffixInt(int value, String prefix) {
        return prefix + value;
    }

    public static String wrapNumber(String start, int value, String end) {
        return start + value + end;
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    /** One step of a data class hashCode: (list hash + hash so far) times the factor. */
    public static int combineHash(List<?> list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }
}
