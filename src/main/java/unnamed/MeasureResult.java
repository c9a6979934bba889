package unnamed;

import java.util.ArrayList;

/**
 * What a FontFactory gives ValueHolder.measureText for a text: the lines it breaks the text into ({@link #ranges},
 * IndexRanges of chars, both ends inclusive) and a {@link #measurer} of any range's width.
 */
public final class MeasureResult {
    public final ArrayList ranges;
    public final RangeMeasurer measurer;

    public MeasureResult(ArrayList ranges, RangeMeasurer measurer) {
        this.ranges = ranges;
        this.measurer = measurer;
    }
}
