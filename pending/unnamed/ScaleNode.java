/*
 * Sizes and draws content from an Image. It reports the image's intrinsic size packed into a long.
 * At draw time it scales the canvas so that size maps onto the scope's size. A non-positive
 * dimension counts as unknown.
 */
package unnamed;

public final class ScaleNode extends SizedNode {
    public final Image sizeProvider;

    public ScaleNode(Image sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final long packedSize() {
        Image provider = this.sizeProvider;
        int width = provider.width();
        float widthValue = width > 0 ? width : Float.NaN;
        int height = provider.height();
        float heightValue = height > 0 ? height : Float.NaN;
        // Width float bits go in the high 32 bits and height bits in the low 32. For example,
        // width 0 and height 20 give NaN high and 20.0 low.
        return (long) Float.floatToRawIntBits(widthValue) << 32 | Float.floatToRawIntBits(heightValue) & 4294967295L;
    }

    @Override
    public final void draw(PaintScope scope) {
        Image provider = this.sizeProvider;
        int width = provider.width();
        float scaleY = 1.0F;
        // Each axis scale is target over intrinsic, read from the matching half of scope.size().
        // For example, a target width of 200 over an image width of 100 gives 2.0. An unknown axis
        // keeps 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (scope.size() >> 32)) / width : 1.0F;
        int height = provider.height();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (scope.size() & 4294967295L)) / height;
        }

        ProgressHolder holder = scope.drawState();
        long token = holder.acquireToken();
        holder.getCanvas().save();

        try {
            ((TypedHolder2) holder.target).rotateAboutPoint(scaleX, scaleY, 0L);
            provider.setSize(SizeHelper.toSize(scope.drawState().getCanvas()));
        } finally {
            // The token from acquireToken reaches ProgressReleaser.release in finally, so it is
            // released even when the calls above throw.
            ProgressReleaser.release(holder, token);
        }
    }
}
