/*
 * Draws a fixed-size region of an ImageBitmap into whatever area the DrawScope provides, with
 * alpha and a colour filter set through the Painter apply hooks. The constructor checks the
 * requested size against the bitmap and also uses it as the intrinsic size. drawPainter always
 * reads from offset zero and stretches the region to the rounded draw size. Equality, hashing and
 * toString consider the image, srcSize and the filter flag.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public ColorFilter colorFilter;
    public final ImageBitmap image;
    public final long srcSize;
    public boolean filterQualityEnabled;
    public final long dstSize;
    public float alpha;

    /**
     * j packs width in the high 32 bits and height in the low 32 bits, so a 100 by 50 region is
     * (100L << 32) | 50. A negative part, or one larger than the bitmap's width or height, ends in
     * requireFailed.
     */
    public BitmapPainter(ImageBitmap imageBitmap, long j) {
        this.image = imageBitmap;
        this.srcSize = j;
        this.filterQualityEnabled = true;
        int i = (int) (j >> 32);
        if (i >= 0) {
            int i2 = (int) (4294967295L & j);
            if (i2 >= 0 && i <= imageBitmap.bitmap.getWidth() && i2 <= imageBitmap.bitmap.getHeight()) {
                this.dstSize = j;
                this.alpha = 1.0f;
                return;
            }
        }
        CoroutineErrors.requireFailed("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter other = (BitmapPainter) obj;
                ImageBitmap image = other.image;
                // alpha and colorFilter are left out of equality, so two painters that differ only
                // in those compare equal.
                if (ObjectsUtil.equal(this.image, image) && IntOffsets.equal(0L, 0L) && IntSizes.equal(this.srcSize, other.srcSize)
                        && this.filterQualityEnabled == other.filterQualityEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return CoroutineUtils.toSize(this.dstSize);
    }

    @Override
    public final int hashCode() {
        int f = ValueText.mix(this.image.hashCode() * 961, this.srcSize, 31);
        // The filter flag adds 0 or 1 on top of the mixed image and size hash.
        return Integer.hashCode(this.filterQualityEnabled ? 1 : 0) + f;
    }

    @Override
    public final void drawPainter(DrawScope drawScope) {
        // Draw size rounded to whole pixels, packed as width in the high and height in the low 32 bits.
        long l = (long) Math.round(Float.intBitsToFloat((int) (drawScope.size() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L))) & 4294967295L;
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int i = this.filterQualityEnabled ? 1 : 0;
        DrawScope.drawImage(drawScope, this.image, this.srcSize, 0L, l, f, colorFilter, i, 328);
    }

    @Override
    public final String toString() {
        String d = IntOffsets.format(0L);
        String size = IntSizes.format(this.srcSize);
        int i = this.filterQualityEnabled ? 1 : 0;
        // Because i is only ever 0 or 1, only None or Low can appear here.
        String quality = i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown";
        return Builders.appendAll(new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=").append(d)
                .append(", srcSize="), size, ", filterQuality=", quality, ")");
    }
}
