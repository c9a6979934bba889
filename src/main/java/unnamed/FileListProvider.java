package unnamed;

/**
 * The function reference ApiProvider::resolveLocalAssetRoots (a function of no arguments giving the app's asset roots,
 * List of File) that the container hands to the services keeping files; kind only tells the places it is made apart.
 */
public final class FileListProvider implements Action {
    public final Object receiver;
    public final byte kind;

    public FileListProvider(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ApiProvider) receiver).resolveLocalAssetRoots();
    }
}
