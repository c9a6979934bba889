/*
 * Holds every argument of one renderPageBlock call so that Compose can run that call again when
 * the block is invalidated. invoke passes the fields back in the same order, followed by the
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays ReaderPageComposer.renderPageBlock with the arguments captured at construction (its restart lambda). */
public final class PageBlockRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * The fields mirror renderPageBlock's parameters in order; adding a parameter there means
     * adding it here and in invoke.
     */
    private final String title;
    private final String altTitle;
    private final boolean rightToLeft;
    private final PageLayout page;
    private final PageStyle style;
    private final String clockText;
    private final PageRange range;
    private final boolean tagged;
    private final String canvasKey;
    private final SuspendFunction2 onIllustrationClick;
    /**
     * The changed bits from the original call, replayed on restart.
     */
    private final int changed;

    public PageBlockRestarter(String title, String altTitle, boolean rightToLeft, PageLayout page, PageStyle style,
            String clockText, PageRange range, boolean tagged, String canvasKey, SuspendFunction2 onIllustrationClick,
            int changed) {
        this.title = title;
        this.altTitle = altTitle;
        this.rightToLeft = rightToLeft;
        this.page = page;
        this.style = style;
        this.clockText = clockText;
        this.range = range;
        this.tagged = tagged;
        this.canvasKey = canvasKey;
        this.onIllustrationClick = onIllustrationClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored. Setting bit 0 of changed before updateChangedFlags makes
        // the replayed call recompose instead of skipping.
        ReaderPageComposer.renderPageBlock(title, altTitle, rightToLeft, page, style, clockText, range, tagged,
                canvasKey, onIllustrationClick, composer, ComposeUpdateFlagsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
