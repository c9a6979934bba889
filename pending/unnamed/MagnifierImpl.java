/*
 * Drives an Android Magnifier from packed arguments: position and size each carry two 32-bit
 * floats in one long, high half first.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierBase {
    @Override
    public final void update(long position, long size, float zoom) {
        // A NaN zoom keeps the magnifier's current zoom.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        Magnifier magnifier = this.magnifier;
        // Both packed halves NaN means the size is unspecified: show at the position only.
        if ((0x7fffffff7fffffffL & size) != 9205357640488583168L) {
            // x comes from the high 32 bits and y from the low 32; a position holding the bits of
            // 10f above those of 20f shows the magnifier at (10, 20), and size unpacks the same
            // way.
            magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)),
                    Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
            return;
        }
        magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)));
    }

    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }
}
