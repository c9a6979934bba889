/*
 * Continuation state for a suspending SuspendTask.execute call: it keeps the resumed value and a
 * label, then re-enters execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultHolder(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Re-entry passes null for both leading arguments, so execute must work from this holder's
        // result and label.
        return SuspendTask.execute(null, null, this);
    }
}
