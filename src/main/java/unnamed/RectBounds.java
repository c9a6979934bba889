package unnamed;

/**
 * A rounded rectangle (ui-geometry's RoundRect): its edges and the packed CornerRadius of each corner, as
 * MultiCaseLambda builds it; cornerRadius is the radius a border with simple corners draws with (the top-left
 * one; DispatchLambda kind 9).
 */
public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    public final long cornerRadius;

    public RectBounds(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius,
            long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.cornerRadius = topLeftRadius;
    }
}
