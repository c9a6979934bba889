/*
 * Continuation for a suspended CallFactoryNetworkClient.execute call: invokeSuspend stores the
 * resume value, sets the sign bit of labelBits and calls execute again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int labelBits;

    public Object argument;

    public SuspendStateHolder stateHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }

    public ContinuationState(Continuation completion) {
        super(completion);
    }
}
