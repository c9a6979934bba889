package unnamed;

/** Minified holder: Color's equality on packed colors (two colors are equal when their packed values are). */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
