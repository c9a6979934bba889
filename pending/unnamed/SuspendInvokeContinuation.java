package unnamed;

public final class SuspendInvokeContinuation extends Continuation2 {

    public Object resultValue;

    public int labelBits;

    public final SuspendingHandler owner;

    public Buffer2 stateMachine;

    public SuspendInvokeContinuation(SuspendingHandler owner, Continuation2 completion) {
       super(completion);
       this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.resultValue = result;
       this.labelBits |= Integer.MIN_VALUE;
       return this.owner.handle(null, this);
    }
}
