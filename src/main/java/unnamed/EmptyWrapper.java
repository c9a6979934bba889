/*
 * Adds no members; instances behave exactly as FlowExceptionUtils defines.
 */
package unnamed;

public final class EmptyWrapper extends FlowExceptionUtils {
}
