package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine whose result is produced by awaiting it through the base class.
 */
public class WrapperNode extends SuspendBase implements SuspendProducer {

    public WrapperNode(CoroutineContext parentScope, boolean active) {
        super(parentScope, active);
    }

    @Override
    public final Object produce(Continuation continuation) {
        // The result comes from the base class's awaitResult, using this continuation.
        return awaitResult(continuation);
    }
}
