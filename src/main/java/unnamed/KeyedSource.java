/*
 * Coroutine context element that reports the key it is stored under.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedSource extends CoroutineContext {
    public abstract CoroutineContext.Key getKey();
}
