/*
 * Single suspending call that delivers its value through the supplied continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSource {

    public abstract Object awaitValue(Continuation continuation);
}
