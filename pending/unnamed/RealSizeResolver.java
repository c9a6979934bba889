/*
 * Resolves every size request to ImageSize.DEFAULT without suspending, so resolveSize ignores its
 * continuation.
 */
package unnamed;

public final class RealSizeResolver implements SizeProvider {
    public RealSizeResolver() {
        ImageSize size = ImageSize.DEFAULT;
    }

    @Override
    public final Object resolveSize(SuspendContinuation continuation) {
        return ImageSize.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two RealSizeResolver instances compare equal, because both stand for the same
        // default size; hashCode and toString derive from that constant as well.
        if (this != obj) {
            if (obj instanceof RealSizeResolver) {
                ImageSize size = ImageSize.DEFAULT;
                if (size.equals(size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ImageSize.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.DEFAULT + ')';
    }
}
