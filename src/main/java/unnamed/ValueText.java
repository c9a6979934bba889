package unnamed;

/**
 * The app's part of the minifier's ValueUtils holder: the hash steps and string building of data classes'
 * hashCode() and toString(). (ValueUtils itself is a file of the ads SDK, which is not rebuilt, so its callers
 * outside the SDK call these.) Hash steps give (hash of the value + hash so far) times the factor; string builders
 * join their parts in the order given.
 */
public final class ValueText {
    private ValueText() {
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int combineStringHash(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }

    public static int combineLongHash(int hash, long value, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int combineLong(int hash, long value, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int mix(int hash, long value, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static String concatStringIntString(String s1, int value, String s2) {
        return s1 + value + s2;
    }

    public static StringBuilder concatFour(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static StringBuilder builderOf(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /** start + a + middle + b + end, e.g. (3, 4, "(", ", ", ")") gives "(3, 4)". */
    public static StringBuilder buildIntPairString(int a, int b, String start, String middle, String end) {
        return new StringBuilder(start).append(a).append(middle).append(b).append(end);
    }

    public static StringBuilder builderOfCounts(int a, int b, String start, String middle, String end) {
        return buildIntPairString(a, b, start, middle, end);
    }

    public static StringBuilder buildLongString(long value, String start, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    /** Appends a, the first text, b and the second text. */
    public static void appendIntPairToBuilder(int a, int b, String afterA, String afterB, StringBuilder builder) {
        builder.append(a);
        builder.append(afterA);
        builder.append(b);
        builder.append(afterB);
    }

    public static void appendFourToBuilder(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    /** Appends each label followed by its value. */
    public static void appendStringPair(StringBuilder builder, String label1, String value1, String label2, String value2) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }

    /** Appends the label, the value and the next label. */
    public static void appendLongAndLabel(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        appendLongAndLabel(builder, label, value, nextLabel);
    }
}
