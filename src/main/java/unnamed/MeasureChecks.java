package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/**
 * A merged static holder; here Compose's check of a measured size (its requirePrecondition on a MeasureResult):
 * each dimension must fit in 24 bits.
 */
public final class MeasureChecks {
    private MeasureChecks() {
    }

    public static void requirePrecondition(MeasureResult result) {
        int width = result.getWidth();
        int height = result.getHeight();
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalArgumentException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
    }
}
