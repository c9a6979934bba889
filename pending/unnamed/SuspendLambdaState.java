package unnamed;

public final class SuspendLambdaState extends Continuation2 {
    public String[] keys;
    public byte phase;
    public int index;
    public int count;
    public ScopeState scope;
    public String cacheKey;
    public int resumeState;
    public Object lastResult;

    public final OwnerScope owner;

    public SuspendLambdaState(OwnerScope ownerScope, Continuation2 continuation) {
        super(continuation);
        this.owner = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.d(null, 0, this);
    }
}
