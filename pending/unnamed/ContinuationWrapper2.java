/*
 * Continuation frame for a suspending call: on resume it stores the result and re-enters
 * delegate.continueSuspend with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {

    public final ContinuationDelegate delegate;
    public Object result;
    public int label;

    public ContinuationWrapper2(ContinuationDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit so the delegate can tell this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.continueSuspend(null, null, null, this);
    }
}
