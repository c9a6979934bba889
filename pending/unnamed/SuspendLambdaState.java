/*
 * Continuation frame for a suspending call on OwnerScope.d, keeping that call's locals in fields
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public String[] keys;
    public byte phase;
    public int index;
    public int count;
    public ScopeState scope;
    public String cacheKey;
    public int resumeState;
    public Object lastResult;

    public final OwnerScope owner;

    public SuspendLambdaState(OwnerScope ownerScope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets only the top bit of resumeState, leaving the lower bits as they were, before
        // re-entering d with this frame as the continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.d(null, 0, this);
    }
}
