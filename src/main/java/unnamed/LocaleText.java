package unnamed;

import java.util.Locale;

/** Lower-casing of a string in a locale, as Kotlin's String.lowercase(locale). */
public final class LocaleText {
    private LocaleText() {
    }

    public static String lowercase(Locale unused, String text, Locale locale) {
        return text.toLowerCase(locale);
    }
}
