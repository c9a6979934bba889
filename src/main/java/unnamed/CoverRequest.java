package unnamed;

import android.graphics.Rect;

/** One tile of a cover to decode (SuspendCaseLambda case 0): the region in image pixels and the sample size. */
public final class CoverRequest {
    public final Rect region;
    public final byte sampleSize;

    public CoverRequest(Rect region, byte sampleSize) {
        this.region = region;
        this.sampleSize = sampleSize;
    }
}
