/*
 * Forwards string checks to Kotlin's stdlib text functions, one call each, so every result follows
 * kotlin.text exactly; the class keeps no state and needs no call order.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Static string helpers of the cover URLs, the TTS engine catalog and the resource file system: kotlin.text.StringsKt. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Passing the text as the missing-delimiter value returns the whole text when the delimiter is
     * absent, e.g. "a.png" with '?' gives "a.png", and "a.png?x=1" gives "a.png" too.
     */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * Text that does not begin with the prefix comes back unchanged.
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
