package unnamed;

/** A state reference of DataParser.parse (its arguments and SuspendWrapperContinuation's saved refs); no member is called on it. */
public interface StateRef {
}
