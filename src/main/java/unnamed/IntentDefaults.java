package unnamed;

import kotlin.text.Regex;

/** The book path segment of a deep link: a positive id, optionally ending in .htm or .html ("12", "12.htm"). */
public final class IntentDefaults {
    public static final Regex PATTERN = new Regex("^\\d+(?:\\.html?)?$");

    private IntentDefaults() {
    }
}
