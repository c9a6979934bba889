/*
 * Builds two shared ImageLoader constants once at class load, each wrapping an ImageSpread created
 * with a different byte selector.
 */
package unnamed;

public abstract class EasingCurves {
    static {
        ImageSpread curveES = new ImageSpread((byte) 6);
        standardEasing = new ImageLoader(curveES);
        ImageSpread curveES2 = new ImageSpread((byte) 7);
        decelerateEasing = new ImageLoader(curveES2);
    }

    public static final ImageLoader standardEasing;

    public static final ImageLoader decelerateEasing;

}
