package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Static formatting helpers the minifier folded into one holder: labels built from a prefix and a number, the
 * string builders of toString() methods, hash folding of data classes, byte sizes for display and protobuf's
 * varint size arithmetic.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    /** first + a + middle + b + last, e.g. "found 12 voices, 3 match". */
    public static String formatCountLabel(int a, int b, String first, String middle, String last) {
        return first + a + middle + b + last;
    }

    public static StringBuilder m(int value, String start, String afterValue, String text, String afterText) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(value);
        builder.append(afterValue);
        builder.append(text);
        builder.append(afterText);
        return builder;
    }

    public static void r(StringBuilder builder, int value, String afterValue, String text, String afterText) {
        builder.append(value);
        builder.append(afterValue);
        builder.append(text);
        builder.append(afterText);
    }

    /** One step of a data class hashCode: (list hash + hash so far) times the factor. */
    public static int combineHash(List<?> list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }

    /** A byte count for display: "512 B", "1.5 KB", "12.3 MB", "1.25 GB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024 * 1024));
    }

    /** bias - leading zeros of the 32-bit value times the step (protobuf's varint size, before the shift by 6). */
    public static int varintSizeBits(int value, int step, int bias) {
        return bias - Integer.numberOfLeadingZeros(value) * step;
    }

    /** bias - leading zeros of the 64-bit value times the step (protobuf's varint size, before the shift by 6). */
    public static int varintSizeBits64(int step, long value, int bias) {
        return bias - Long.numberOfLeadingZeros(value) * step;
    }
}
