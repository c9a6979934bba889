package unnamed;

/** The input scope DataParser.parse is given and saves in SuspendWrapperContinuation; no member is called on it. */
public interface InputScope {
}
