package unnamed;

/**
 * A reader window slot whose chapter failed to load, as renderWindowSlot shows it (ChapterFailure is one): the
 * chapter, why it failed and the message.
 */
public abstract class CacheFailure {
    public final ChapterListItem chapter;
    public final ContentErrorKind kind;
    public final String message;

    protected CacheFailure(ChapterListItem chapter, ContentErrorKind kind, String message) {
        this.chapter = chapter;
        this.kind = kind;
        this.message = message;
    }
}
