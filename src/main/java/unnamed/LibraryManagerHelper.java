package unnamed;

/** A lambda class the minifier merged from several sources; kind picks the lambda. Kind 18: NovelDownloadManager's clock. */
public final class LibraryManagerHelper implements Action {
    public final int kind;

    public LibraryManagerHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 18) {
            return System.currentTimeMillis();
        }
        throw new IllegalArgumentException("LibraryManagerHelper kind " + kind);
    }
}
