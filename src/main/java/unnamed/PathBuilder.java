/*
 * Wraps Compose's vector PathBuilder so icon code can add path commands through full names or
 * one-letter aliases. Each method forwards to the wrapped builder and returns this, so calls chain
 * in drawing order and the nodes come out in that order.
 */
package unnamed;

import java.util.List;

/**
 * The vector path builder as the icon code calls it (the real one under its own names and under the minified
 * letters); a, or nodes, is the live list of path nodes built so far.
 */
public class PathBuilder {
    /**
     * One wrapped builder per instance; every command below appends to it, so an instance builds a
     * single path.
     */
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    /**
     * Read once at construction; a holds the same reference, so both names read the same list.
     */
    public final List nodes = path.getNodes();
    public final List a = nodes;

    public PathBuilder(byte unused) {
    }

    public PathBuilder close() {
        path.close();
        return this;
    }

    /**
     * The one-letter methods are aliases: a closes, h moves, f and g draw absolute and relative
     * lines, d and e horizontal lines, o a relative vertical line, b and c cubic curves, j and k
     * reflective curves.
     */
    public PathBuilder a() {
        return close();
    }

    public PathBuilder moveTo(float x, float y) {
        path.moveTo(x, y);
        return this;
    }

    public PathBuilder h(float x, float y) {
        return moveTo(x, y);
    }

    public PathBuilder moveToRelative(float dx, float dy) {
        path.moveToRelative(dx, dy);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        path.lineTo(x, y);
        return this;
    }

    public PathBuilder f(float x, float y) {
        return lineTo(x, y);
    }

    /**
     * Relative commands measure from the current point: after moveTo(4, 4), lineToRelative(2, 0)
     * ends at (6, 4).
     */
    public PathBuilder lineToRelative(float dx, float dy) {
        path.lineToRelative(dx, dy);
        return this;
    }

    public PathBuilder g(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder horizontalLineTo(float x) {
        path.horizontalLineTo(x);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        path.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder e(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder verticalLineTo(float y) {
        path.verticalLineTo(y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        path.verticalLineToRelative(dy);
        return this;
    }

    public PathBuilder o(float dy) {
        return verticalLineToRelative(dy);
    }

    /**
     * Cubic Bézier: (x1, y1) and (x2, y2) are the control points and (x3, y3) is the end point.
     */
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder b(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder d(float x) {
        return horizontalLineTo(x);
    }

    /**
     * The first control point mirrors the previous curve's second control point, so only the
     * second control point and the end are passed.
     */
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder j(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathBuilder k(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
