package unnamed;

import java.util.Locale;

/** A count for display, short in Chinese units: 9999, then 1.2万 from ten thousand and 3.4亿 from a hundred million. */
public final class CompactCount {
    private CompactCount() {
    }

    /** ComposeUtils.toDisplayText of the report poster. */
    public static String format(long count) {
        if (count < 10_000L) {
            return String.valueOf(count);
        }
        // From 99,999,500 on, the 万 figure would round up to 10000.
        boolean yi = count >= 99_999_500L;
        String number = String.format(Locale.ROOT, "%.1f", count / (yi ? 100_000_000.0 : 10_000.0));
        return (number.endsWith(".0") ? number.substring(0, number.length() - 2) : number) + (yi ? "亿" : "万");
    }
}
