package unnamed;

import kotlin.text.StringsKt;

/**
 * Minified holder: Kotlin's String.trim(vararg chars) and CharSequence.isBlank under the names ReaderPageComposer
 * calls. The page header joins volume and chapter title with " \u00b7 " and trims spaces and middle dots from both
 * ends, so a chapter without a volume title shows its title alone.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String replaceChars(String text, char first, char second) {
        return StringsKt.trim(text, new char[]{first, second}).toString();
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
