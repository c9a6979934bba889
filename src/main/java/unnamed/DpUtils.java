package unnamed;

/** Minified holder: Dp.compareTo on the dp values as floats. */
public final class DpUtils {
    private DpUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
