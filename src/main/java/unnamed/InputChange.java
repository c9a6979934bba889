package unnamed;

/** An input change saved in SuspendWrapperContinuation; no member is called on it. */
public interface InputChange {
}
