package unnamed;

public final class ContinuationState extends Continuation2 {
    public Object result;
    public int labelBits;

    public Object argument;

    public SuspendStateHolder stateHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }

    public ContinuationState(ContinuationHandle completion) {
        super(completion);
    }
}
