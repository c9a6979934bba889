/*
 * Static forwards to Kotlin's string functions, each fixing the optional arguments those functions
 * would otherwise take as defaults.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Static string helpers of the chapter text parser: kotlin.text.StringsKt under guessed names. */
public final class StringExt {
    private StringExt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case-sensitive; hasChar below does exactly the same.
     */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean hasChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * mask is not used. The search starts at startIndex and returns -1 when target is absent.
     */
    public static int indexOf(CharSequence text, String target, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, target, startIndex, ignoreCase);
    }

    /**
     * Limit 0 means no limit, and neighbouring delimiters yield empty parts: "a,,b" on ',' gives
     * a, "" and b.
     */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Removes only the listed chars; with none listed, text comes back unchanged.
     */
    public static String trimLeading(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static String trimTrailing(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /**
     * Removes leading and trailing characters for which Char.isWhitespace holds.
     */
    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
