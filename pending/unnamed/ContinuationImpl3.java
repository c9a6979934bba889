package unnamed;

public final class ContinuationImpl3 extends Continuation2 {
    public int label;
    public    ItemToken job;
    public    Object result;

    public ContinuationImpl3(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and stores result before re-entering runSuspending with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return ContentsHeaderKt.runSuspending(0L, null, this);
    }
}
