package unnamed;

/**
 * A point on the page packed as Compose's Offset packs it: the float bits of x in the high 32
 * bits, of y in the low 32. The corners of LineLayout's quads (AppHelper.isPointInsideQuad,
 * computeTextBounds).
 */
public final class ColorMath {
    public final long packed;

    public ColorMath(long packed) {
        this.packed = packed;
    }
}
