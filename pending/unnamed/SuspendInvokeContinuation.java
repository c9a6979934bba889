/*
 * Continuation for SuspendingHandler.handle: invokeSuspend saves the resume value, sets the sign
 * bit of labelBits and calls handle on the owner again with null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public Object resultValue;

    public int labelBits;

    public final SuspendingHandler owner;

    public Buffer2 stateMachine;

    public SuspendInvokeContinuation(SuspendingHandler owner, ContinuationImpl completion) {
       super(completion);
       this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.resultValue = result;
       this.labelBits |= Integer.MIN_VALUE;
       return this.owner.handle(null, this);
    }
}
