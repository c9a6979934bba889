package unnamed;

/** A label of a prefix and a number, as FormatUtils.withPrefix ("AID #" and 12 give "AID #12"). */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static String numbered(int value, String prefix) {
        return prefix + value;
    }
}
