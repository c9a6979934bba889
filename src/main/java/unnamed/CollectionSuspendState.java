/*
 * Holds the saved iterator, sink and collection of a suspended BatchSink.processAll call, together
 * with its result and label. On resume it stores the result, sets the label's sign bit and calls
 * processAll again with this object, so the call continues where it stopped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionSuspendState extends ContinuationImpl {
    public Iterator iterator;
    public BatchSink sink;
    public Collection items;
    public Object result;
    public int label;
    public final BatchSink owner;

    public CollectionSuspendState(BatchSink owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BatchSink.processAll(this.owner, null, this);
    }
}
