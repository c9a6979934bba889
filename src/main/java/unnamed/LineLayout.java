package unnamed;

import java.util.List;

/**
 * One hit area of the page (AppHelper.findLineIndex, computeTextBounds): id is what a hit
 * returns, bounds the box tested first, and a point hits when it is inside one of the three
 * four-corner quads; width and height are its size, from which computeTextBounds insets the text
 * box below corner 1 of primaryQuad.
 */
public final class LineLayout {
    public final int id;
    public final LineBounds bounds;
    public final List<ColorMath> primaryQuad;
    public final List<ColorMath> secondaryQuad;
    public final List<ColorMath> tertiaryQuad;
    public final float width;
    public final float height;

    public LineLayout(int id, LineBounds bounds, List<ColorMath> primaryQuad, List<ColorMath> secondaryQuad,
            List<ColorMath> tertiaryQuad, float width, float height) {
        this.id = id;
        this.bounds = bounds;
        this.primaryQuad = primaryQuad;
        this.secondaryQuad = secondaryQuad;
        this.tertiaryQuad = tertiaryQuad;
        this.width = width;
        this.height = height;
    }
}
