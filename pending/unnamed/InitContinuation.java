/*
 * Continuation state for a suspending run of InitializationRequest. It keeps the resumed value and
 * a state label, and on resumption calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InitializationRequest owner;

    public InitContinuation(InitializationRequest initializationRequest, Continuation continuation) {
        super(continuation);
        this.owner = initializationRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
