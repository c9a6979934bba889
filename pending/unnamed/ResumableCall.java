package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationHooks {
    public int state;
    public Object result;
    public SessionOwner owner;

    @Override
    public final Object invokeSuspend(Object object) {
        // Keeps the resumed value so runSuspend can read it from this call object.
        this.result = object;
        // Sets the sign bit of the state label before handing control back to the runner.
        state = state | Integer.MIN_VALUE;
        Object outcome = SuspendRunner.runSuspend(null, this);
        return outcome;
    }

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }
}
