/*
 * Resume state for a suspending call into CoroutineHelper.continueWith: invokeSuspend saves the
 * result, sets label's top bit, then re-enters continueWith with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return CoroutineHelper.continueWith(null, null, null, null, null, null, 0, this);
    }

    public ContinuationWrapper(Continuation c) {
        super(c);
    }
}
