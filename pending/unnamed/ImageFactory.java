/*
 * Default helpers that check a requested width and height, then wrap them with the caller's map or
 * spec and callback into an ImageResult bound to this factory. createBitmap simply forwards with
 * no supplier.
 */
package unnamed;

import java.util.Map;

public interface ImageFactory extends LayoutDirectionScope {
    default ImageResult createBitmap(int width, int height, Map map, Action2 predicate) {
        return createBitmapInternal(width, height, map, null, predicate);
    }

    default ImageResult createBitmapInternal(int width, int height, Map map, TagDispatchFunction supplier, Action2 predicate) {
        // The mask finds any bit above the low 24, so negatives and values over 16777215 fail;
        // 16777216 is 0x1000000 and trips it.
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            RangeChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new BitmapResultA(width, height, map, supplier, this, predicate);
    }

    default ImageResult createBitmapWithSpec(int width, int height, ImageConfig spec, ImageOptions alignment, ImageCallback predicate) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            RangeChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new BitmapResultB(width, height, spec, alignment, this, predicate);
    }
}
