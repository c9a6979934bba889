package unnamed;

/** Minified holder: the Kotlin string functions of StringUtils under their obfuscated names (u0 isBlank, Q0 trim). */
public final class bh5 {
    private bh5() {
    }

    public static boolean u0(CharSequence text) {
        return StringUtils.u0(text);
    }

    public static CharSequence Q0(CharSequence text) {
        return StringUtils.Q0(text);
    }
}
