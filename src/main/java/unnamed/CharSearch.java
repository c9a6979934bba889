package unnamed;

import kotlin.text.StringsKt;

/**
 * Minified holder: Kotlin's CharSequence.indexOf(char, startIndex, ignoreCase) in its default-argument form, as
 * ValueHolder's line breaking calls it: bit 2 of defaults leaves startIndex at 0, bit 4 ignoreCase at false.
 */
public final class CharSearch {
    private CharSearch() {
    }

    public static int indexOf(CharSequence text, char ch, int startIndex, int defaults) {
        return StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
