package unnamed;

import android.graphics.BitmapRegionDecoder;

/**
 * A cover image opened for tiled decoding (SuspendCaseLambda case 0): the region decoder, the image size the requested
 * regions are clamped to, and the lock every use of the decoder (decoding, recycling) holds.
 */
public final class TileDecoder {
    public final BitmapRegionDecoder decoder;
    public final int width;
    public final int height;
    public final Object lock = new Object();

    public TileDecoder(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
        this.width = decoder != null ? decoder.getWidth() : 0;
        this.height = decoder != null ? decoder.getHeight() : 0;
    }
}
