package unnamed;

import android.graphics.RectF;

/**
 * A LineLayout's bounding box (AppHelper.findLineIndex tests it before the quads): a RectF that
 * tests a packed point (see ColorMath), left and top inclusive, right and bottom exclusive.
 */
public final class LineBounds extends RectF {
    public LineBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public boolean contains(long point) {
        return contains(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
    }
}
