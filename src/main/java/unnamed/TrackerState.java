package unnamed;

/** A tracker of DataParser.parse saved in SuspendWrapperContinuation; no member is called on it. */
public interface TrackerState {
}
