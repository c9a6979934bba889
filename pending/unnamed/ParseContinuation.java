/*
 * Keeps a suspended DataParser.parse call's buffer, owner, result and step label; resuming stores
 * the incoming value, sets the label's sign bit and calls parse again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Buffer2 buffer;
    public ParserOwner owner;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return DataParser.parse(null, this);
    }

    public ParseContinuation(Continuation continuation) {
        super(continuation);
    }
}
