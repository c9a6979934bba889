package unnamed;

/** The session state DataParser.parse is given and saves in SuspendWrapperContinuation; no member is called on it. */
public interface SessionState {
}
