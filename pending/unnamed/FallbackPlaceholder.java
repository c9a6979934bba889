/*
 * Declares an empty final subclass of LockFreeQueue with no members of its own.
 */
package unnamed;

public final class FallbackPlaceholder extends LockFreeQueue {}
