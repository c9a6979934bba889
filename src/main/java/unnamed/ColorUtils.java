package unnamed;

/** Minified holder: a packed color with another alpha (see ColorComponents) under the name its callers use. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorComponents.withAlpha(alpha, color);
    }
}
