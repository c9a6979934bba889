package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Merged suspend lambda (kinds 0 and 1) of the detail screen over its BookDetail, handed to the detail content
 * (ComposeBlockLambda kind 11). The first commit does not contain its body; it completes at once.
 */
public final class ChapterRefresh implements Action2 {
    public final BookDetail bookDetail;
    public final Continuation completion;
    public final byte kind;

    public ChapterRefresh(BookDetail bookDetail, Continuation completion, byte kind) {
        this.bookDetail = bookDetail;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
