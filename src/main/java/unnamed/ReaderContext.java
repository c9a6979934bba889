package unnamed;

import kotlin.ranges.ClosedRange;

/** The int range a slider's value is kept in (TaskDispatcherFunction's case 3 coerces the rounded value into it). */
public interface ReaderContext extends ClosedRange<Integer> {
}
