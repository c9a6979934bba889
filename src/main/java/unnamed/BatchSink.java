/*
 * Inserts a collection's items one at a time through the abstract suspending insert, as a
 * hand-written coroutine state machine. processAll either resumes a CollectionSuspendState it made
 * earlier or wraps the caller's continuation in a new one. That state keeps the iterator, so a
 * resumed call goes on with the next item. It returns Unit once the iterator is exhausted, which
 * happens at once for an empty collection.
 */
package unnamed;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A DAO's batch insert: processAll inserts the items one by one (insert, a suspend call), keeping its place in
 * CollectionSuspendState across suspensions.
 */
public abstract class BatchSink {
    public abstract Object insert(Object item, Continuation<? super Unit> continuation);

    public static Object processAll(BatchSink owner, Collection items, Continuation continuation) {
        CollectionSuspendState state;
        // A set sign bit in the label marks a resume of this frame; subtracting it gives back the
        // label stored before suspending.
        if (continuation instanceof CollectionSuspendState && (((CollectionSuspendState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CollectionSuspendState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CollectionSuspendState(owner, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.items = items;
                state.sink = owner;
                state.iterator = items.iterator();
                break;
            case 1:
                // A failed insert rethrows here, so the batch stops and the items after it are not
                // inserted.
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (state.iterator.hasNext()) {
            state.label = 1;
            if (state.sink.insert(state.iterator.next(), state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
