package unnamed;

/** Minified holder: building constraints (fixed sizes) and constraining a height to them (Constraints' packed form). */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.constrainHeight: the height within the min and max height. */
    public static int constrain(int height, long constraints) {
        return Constraints.constrainHeight(height, constraints);
    }
}
