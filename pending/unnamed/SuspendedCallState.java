/*
 * Holds the locals of a suspended AppUtils.animateScroll call; each resumption stores the result
 * and re-enters animateScroll with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlin.jvm.internal.Ref.ObjectRef token;
    public float distance;
    public float target;
    public float delta;
    public Counter2 counter;
    public ItemLayout layout;
    public int index;
    public si4 reference;
    public boolean finished;
    public int count;
    public byte mode;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves label's lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.animateScroll(null, 0, 0, 0, null, this);
    }

    public SuspendedCallState(Continuation continuation) {
        super(continuation);
    }
}
