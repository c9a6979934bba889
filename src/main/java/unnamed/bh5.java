package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Minified holder of Kotlin's text functions: isBlank (u0), split by characters (G0), trim (Q0). */
public final class bh5 {
    private bh5() {
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List G0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence Q0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
