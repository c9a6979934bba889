/*
 * Captures every argument of one ReaderPageComposer.renderPageContent call so that Compose can run
 * that call again on its own. The constructor stores the arguments unchanged, and invoke hands
 * them back along with the composer it receives. No state is shared beyond these final fields, so
 * each recomposition repeats exactly the captured call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ReaderPageComposer.renderPageContent with the arguments captured at construction (its restart lambda;
 * kind 0 after the list, kind 1 after the early return that shows only the current slot).
 */
public final class ContinuousPageRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow renderPageContent's parameter order, which invoke reuses one for one.
     * Several neighbours share a type (Action, SuspendFunction2, int), so reordering either side
     * would feed values to the wrong parameters without any compile error.
     */
    private final ReaderWindowSnapshot snapshot;
    private final PageStyle style;
    private final String clockText;
    private final PageRange range;
    private final PageCursor cursor;
    private final PageSettings settings;
    private final int textSize;
    private final int lineSpacing;
    private final int paragraphSpacing;
    private final int sidePadding;
    private final Action onTap;
    private final SuspendFunction2 onIllustrationClick;
    private final SuspendFunction2 onProgress;
    private final Action onMenuRequest;
    private final Action onContentTap;
    private final Action2 onErrorAction;
    private final Action onErrorRetry;
    private final Action2 onOpenLink;
    /**
     * The caller's two packed changed-flag words, kept so invoke can pass them back for the new
     * composition.
     */
    private final int changed;
    private final int changed1;
    private final byte kind;

    public ContinuousPageRecompose(ReaderWindowSnapshot snapshot, PageStyle style, String clockText, PageRange range,
            PageCursor cursor, PageSettings settings, int textSize, int lineSpacing, int paragraphSpacing,
            int sidePadding, Action onTap, SuspendFunction2 onIllustrationClick, SuspendFunction2 onProgress,
            Action onMenuRequest, Action onContentTap, Action2 onErrorAction, Action onErrorRetry, Action2 onOpenLink,
            int changed, int changed1, byte kind) {
        this.snapshot = snapshot;
        this.style = style;
        this.clockText = clockText;
        this.range = range;
        this.cursor = cursor;
        this.settings = settings;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.paragraphSpacing = paragraphSpacing;
        this.sidePadding = sidePadding;
        this.onTap = onTap;
        this.onIllustrationClick = onIllustrationClick;
        this.onProgress = onProgress;
        this.onMenuRequest = onMenuRequest;
        this.onContentTap = onContentTap;
        this.onErrorAction = onErrorAction;
        this.onErrorRetry = onErrorRetry;
        this.onOpenLink = onOpenLink;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest bit, the flag Compose's restart lambdas use to force the
        // body to run; for example, 0b1010 becomes 0b1011. changed1 goes through
        // updateChangedFlags without that bit.
        ReaderPageComposer.renderPageContent(snapshot, style, clockText, range, cursor, settings, textSize, lineSpacing,
                paragraphSpacing, sidePadding, onTap, onIllustrationClick, onProgress, onMenuRequest, onContentTap,
                onErrorAction, onErrorRetry, onOpenLink, composer, ComposeUpdateFlagsKt.updateChangedFlags(changed | 1),
                ComposeUpdateFlagsKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
