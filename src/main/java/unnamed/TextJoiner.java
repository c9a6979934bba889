package unnamed;

/** String building helpers of toString() methods and status labels, and adding to an observed counter. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Appends the value and the closing text and returns the built string. */
    public static String finish(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** The prefix followed by the value, e.g. "http_" and 503 give "http_503". */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** Adds the delta to the counter's observed value. */
    public static void increment(Counter counter, int delta) {
        counter.set(counter.get() + delta);
    }

    public static void addTo(Counter counter, int delta) {
        counter.set(counter.get() + delta);
    }
}
