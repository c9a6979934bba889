package unnamed;

/** The scope handle DataParser.parse is given and saves in SuspendWrapperContinuation; no member is called on it. */
public interface ScopeHandle {
}
