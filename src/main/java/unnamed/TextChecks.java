package unnamed;

import kotlin.text.StringsKt;

/** Minified holder: kotlin.text's isBlank under the name AppHelper.parseChapter calls. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
