/*
 * Static int-hash and string-building steps; hashes chain by passing one call's result as the next
 * call's hash.
 */
package unnamed;

/** The minifier's helpers of data-class hashCode and toString: each hash step adds a field's hash, then multiplies. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /**
     * A null value throws NullPointerException from hashCode.
     */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Takes value first, unlike its siblings; mixInt(5, 0, 31) = (0 + 5) * 31 = 155, and int
     * overflow wraps silently.
     */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder startToString(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static String finishToString(StringBuilder builder, String name, Object value, String end) {
        return builder.append(name).append(value).append(end).toString();
    }
}
