package unnamed;

/** Minified holder: Color.copy(alpha) on a packed color (ColorValue.withAlpha). */
public final class qt0 {
    private qt0() {
    }

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
