/*
 * Keeps a suspended call's saved values, result and label between resumptions. On resume it stores
 * the result, sets the label's sign bit and calls owner.l1 again with itself, so that call
 * continues from the saved point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartState extends ContinuationImpl {
    public jl1 spilledValue;
    public fm1 spilledState;
    public Object result;
    public int label;
    public final dm1 owner;

    public SuspendRestartState(dm1 owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.l1(null, this);
    }
}
