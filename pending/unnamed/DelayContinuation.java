/*
 * Continuation for DataParser.awaitWithDelay: on resume it records the result, sets the sign bit
 * of labelBits and re-enters awaitWithDelay with itself, passing null and zero for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef uiState;

    public ObjectHolder frameState;

    public ValueHolder timingState;

    public Object result;

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return DataParser.awaitWithDelay(null, 0L, this);
    }

    public DelayContinuation(Continuation completion) {
        super(completion);
    }
}
