package unnamed;

/**
 * A Kotlin function reference of one argument; kind 1 is BookcaseApi::resolveCoverUrl (the cover URL of a novel id,
 * which BookcaseApi names fetchTitle), which the container hands to CacheCleaner.
 */
public final class FunctionReference implements Action2 {
    public final Object receiver;
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        return ((BookcaseApi) receiver).fetchTitle((Integer) id);
    }
}
