/*
 * Gathers thin wrappers over kotlin.text so callers get blank checks, trims, prefix and suffix
 * removal, searches, splitting and truncation from one static class; several names forward to the
 * same stdlib call, so blank, trim, trim-by-chars, contains and take each have more than one entry
 * point, and none keeps state.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Static string helpers the minifier folded into one holder; each member is the Kotlin stdlib's string function
 * (kotlin.text.StringsKt) under the name its callers use. The int "mask" arguments are the stdlib's
 * default-argument masks and change nothing here.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Null counts as blank, so the stdlib call only ever sees a non-null text; "  " and null both
     * give true.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** True when the text is null or has no characters. */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence Q0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence sanitize(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Null becomes the empty string instead of reaching trim, so the result is never null.
     */
    public static CharSequence trimToEmpty(CharSequence text) {
        return text == null ? "" : StringsKt.trim(text);
    }

    /**
     * Strips only the listed characters from both ends, not whitespace: "--a-b--" with '-' gives
     * "a-b".
     */
    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String stripChar(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /**
     * Strips the listed characters from the end only: "a//" with '/' gives "a".
     */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String stripTrailingChar(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Passing the text as the missing-delimiter value means "book" with '#' returns "book"
     * unchanged.
     */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsString(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case-sensitive, since ignoreCase is fixed to false.
     */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * Returns -1 when the target does not occur at or after startIndex.
     */
    public static int indexOf(CharSequence text, String target, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, target, startIndex, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * Splits case-sensitively on any of the delimiters; a limit of 0 means no limit, so "a,b;c"
     * split on "," and ";" gives [a, b, c].
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /**
     * The count comes first; a text shorter than n comes back whole, and a negative n throws
     * IllegalArgumentException.
     */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
