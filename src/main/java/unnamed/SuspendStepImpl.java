/*
 * Continuation state for owner.collectCacheKeys. It keeps a HashSet across suspensions. On resume
 * it stores the result, sets label's sign bit and calls collectCacheKeys again with null and
 * itself.
 */
package unnamed;

import java.util.HashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepImpl extends ContinuationImpl {
    public HashSet seen;
    public Object result;
    public int label;
    public final SocketSettings owner;

    public SuspendStepImpl(SocketSettings owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectCacheKeys(null, this);
    }
}
