package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies an CoroutineContext each time provide is called.
 */
public interface Provider2 {
    CoroutineContext provide();
}
