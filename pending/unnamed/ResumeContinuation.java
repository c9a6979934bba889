/*
 * Frame for a suspending call on a y85 owner, with fields that hold state kept across suspension.
 * On resume, invokeSuspend stores the result, sets the sign bit of suspendState and re-enters the
 * owner's b with this frame, returning whatever b returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeContinuation extends x11 {
    public final y85 owner;
    public SuspendLambda flowState;
    public Object result;
    public yg3 pendingJob;
    public int suspendState;

    public ResumeContinuation(y85 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        Object outcome = this.owner.b(null, this);
        return outcome;
    }
}
