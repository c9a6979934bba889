package unnamed;

/** String building helpers of toString() methods, and adding to an observed counter. */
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

    /** Adds the delta to the counter's observed value. */
    public static void increment(Counter counter, int delta) {
        counter.set(counter.get() + delta);
    }

    public static void addTo(Counter counter, int delta) {
        counter.set(counter.get() + delta);
    }
}
