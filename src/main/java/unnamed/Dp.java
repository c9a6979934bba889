package unnamed;

/** A dp value as the minified lambdas box it (its float; NaN is unspecified); same compares two as Dp.equals does. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
