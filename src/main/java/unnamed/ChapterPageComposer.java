package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Minified holder: ReaderPageComposer.renderWindowSlot under the name ChapterPageContent calls for a pager page (the
 * page's slot, the page style, clock text, marks, whether it is the current page, the other title, right-to-left,
 * then the illustration click, the error action, the retry and the link opener).
 */
public final class ChapterPageComposer {
    private ChapterPageComposer() {
    }

    public static void compose(ReaderSlot slot, PageParams style, String clockText, PageRange range, boolean tagged,
            String altTitle, boolean rightToLeft, SuspendFunction2 onIllustrationClick, Function1 onErrorAction,
            Action onErrorRetry, Function1 onOpenLink, Composer composer, int changed, int changed1, int defaults) {
        ReaderPageComposer.renderWindowSlot(slot, (PageStyle) style, clockText, range, tagged, altTitle, rightToLeft,
                onIllustrationClick, (Action2) onErrorAction, onErrorRetry, (Action2) onOpenLink, composer, changed,
                changed1, defaults);
    }
}
