package unnamed;

import kotlin.jvm.functions.Function2;

/** The width in px of a text's chars [start, end) at the size and font it was measured with (MeasureResult). */
public interface RangeMeasurer extends Function2<Integer, Integer, Float> {
}
