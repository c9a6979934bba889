/*
 * Stores every argument of one ReaderPageComposer.renderWindowSlot call. When the composer invokes
 * it to recompose, it calls renderWindowSlot again with those arguments and the composer it is
 * handed. The Integer argument is ignored, and the change masks are rebuilt from the saved ones on
 * each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays ReaderPageComposer.renderWindowSlot with the arguments captured at construction (its restart lambda). */
public final class SlotRestarter implements Function2<Composer, Integer, Unit> {
    private final ReaderSlot slot;
    private final PageStyle style;
    private final String clockText;
    private final PageRange range;
    private final boolean tagged;
    private final String altTitle;
    private final boolean rightToLeft;
    private final SuspendFunction2 onIllustrationClick;
    private final Action2 onErrorAction;
    private final Action onErrorRetry;
    private final Action2 onOpenLink;
    /**
     * changed and changed1 are the two change masks of the first call. defaults records which
     * parameters took their default values and is passed back unchanged.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public SlotRestarter(ReaderSlot slot, PageStyle style, String clockText, PageRange range, boolean tagged,
            String altTitle, boolean rightToLeft, SuspendFunction2 onIllustrationClick, Action2 onErrorAction,
            Action onErrorRetry, Action2 onOpenLink, int changed, int changed1, int defaults) {
        this.slot = slot;
        this.style = style;
        this.clockText = clockText;
        this.range = range;
        this.tagged = tagged;
        this.altTitle = altTitle;
        this.rightToLeft = rightToLeft;
        this.onIllustrationClick = onIllustrationClick;
        this.onErrorAction = onErrorAction;
        this.onErrorRetry = onErrorRetry;
        this.onOpenLink = onOpenLink;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0, the force bit of the first change mask, so the replayed call
        // recomposes instead of being skipped. The second mask is passed without that bit.
        ReaderPageComposer.renderWindowSlot(slot, style, clockText, range, tagged, altTitle, rightToLeft,
                onIllustrationClick, onErrorAction, onErrorRetry, onOpenLink, composer,
                ComposeUpdateFlagsKt.updateChangedFlags(changed | 1), ComposeUpdateFlagsKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
