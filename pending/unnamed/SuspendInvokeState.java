package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspend call; the high bit of {@code label} marks a resumed call.
 */
public final class SuspendInvokeState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells awaitResult that this state is resuming, not starting a first call.
        label |= 0x80000000;
        return UiFunctions.awaitResult(this);
    }

    public SuspendInvokeState(Continuation continuation) {
        super(continuation);
    }
}
