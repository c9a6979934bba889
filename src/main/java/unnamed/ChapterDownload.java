package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Merged suspend lambda (kind 3) of the detail screen over its ViewState and BookDetail, handed to the detail content
 * (ComposeBlockLambda kind 11). The first commit does not contain its body; it completes at once.
 */
public final class ChapterDownload implements Action2 {
    public final ViewState viewState;
    public final BookDetail bookDetail;
    public final Continuation completion;
    public final byte kind;

    public ChapterDownload(ViewState viewState, BookDetail bookDetail, Continuation completion, byte kind) {
        this.viewState = viewState;
        this.bookDetail = bookDetail;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
