/*
 * Saved state for one suspending call of ContentsHeaderKt.runSuspending, so that resuming
 * re-enters it with these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public int label;
    public    kotlin.jvm.internal.Ref.ObjectRef job;
    public    Object result;

    public ContinuationImpl3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit before re-entering runSuspending with this object.
        this.label |= Integer.MIN_VALUE;
        return ContentsHeaderKt.runSuspending(0L, null, this);
    }
}
