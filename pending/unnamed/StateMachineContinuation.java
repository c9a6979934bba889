/*
 * Carries a suspended call's state for SuspendTarget.execute. When resumed, invokeSuspend stores
 * the result, sets the sign bit of state, and re-enters execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendTarget owner;

    public StateMachineContinuation(SuspendTarget suspendTarget, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = suspendTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
