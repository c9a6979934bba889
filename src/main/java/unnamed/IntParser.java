/*
 * Static wrappers that forward string prefix, suffix, equality, repetition, replacement and
 * integer parsing to Kotlin's StringsKt; several methods are identical aliases of the same call.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Static string helpers (prefix, suffix, equality, int parsing): kotlin.text.StringsKt under guessed names. */
public final class IntParser {
    private IntParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWithText(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static Integer parseIntOrNull(String text) {
        // Returns null instead of throwing when the text is not a valid base-10 int, for example
        // "12a", an empty string or a value beyond Int.MAX_VALUE.
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * The count comes first here, the reverse of StringsKt: repeat(3, "ab") gives "ababab", and a
     * negative count throws IllegalArgumentException.
     */
    public static String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

    /**
     * Replaces every occurrence, matching case exactly.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
