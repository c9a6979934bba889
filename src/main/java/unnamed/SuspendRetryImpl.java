/*
 * Continuation state for a suspending owner.refresh call. Its mutable fields hold values that must
 * survive suspension points. On resume it stores the result, sets the sign bit of label and
 * re-enters refresh with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryImpl extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public AppSettings request;
    // The check's result (RetrySession in the first commit: ReleaseCheckResult, RepositoryTask 13's reply).
    public ReleaseCheckResult session;
    public long timestamp;
    public final AccountSessionStore owner;

    public SuspendRetryImpl(AccountSessionStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
