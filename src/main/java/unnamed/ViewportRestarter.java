/*
 * Captures every argument of one renderReaderViewport call, so Compose can rerun exactly that call
 * when its restart scope is invalidated. All fields are final and set only in the constructor, so
 * each restart redraws with the captured values. Fresh values reach the viewport only when the
 * parent composes again and builds a new restarter. invoke passes the fields through in their
 * original order, adding the composer supplied at restart and the adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays ReaderPageComposer.renderReaderViewport with the arguments captured at construction (its restart lambda). */
public final class ViewportRestarter implements Function2<Composer, Integer, Unit> {
    private final ReaderMode mode;
    private final ReaderWindowSnapshot snapshot;
    private final PagerModel pager;
    private final PageStyle style;
    private final int textSize;
    private final int lineSpacing;
    private final int paragraphSpacing;
    private final int sidePadding;
    private final boolean gesturesEnabled;
    private final PageRange range;
    private final PageCursor cursor;
    private final PaperTexture texture;
    private final PageSettings settings;
    private final boolean dualPage;
    /**
     * A boxed Float, so null passes through to the viewport unchanged.
     */
    private final Float spineOffset;
    private final String altTitle;
    private final Action2 onTapAction;
    private final Action2 onDrag;
    private final SuspendFunction2 onIllustrationClick;
    private final SuspendFunction2 onProgress;
    private final Action onMenuRequest;
    private final Action onContentTap;
    private final Action2 onErrorAction;
    private final Action onErrorRetry;
    private final Action2 onOpenLink;
    private final Modifier modifier;
    /**
     * The caller's change bitmask from the original call. The force argument that invoke receives
     * is not used.
     */
    private final int changed;

    public ViewportRestarter(ReaderMode mode, ReaderWindowSnapshot snapshot, PagerModel pager, PageStyle style,
            int textSize, int lineSpacing, int paragraphSpacing, int sidePadding, boolean gesturesEnabled,
            PageRange range, PageCursor cursor, PaperTexture texture, PageSettings settings, boolean dualPage,
            Float spineOffset, String altTitle, Action2 onTapAction, Action2 onDrag,
            SuspendFunction2 onIllustrationClick, SuspendFunction2 onProgress, Action onMenuRequest,
            Action onContentTap, Action2 onErrorAction, Action onErrorRetry, Action2 onOpenLink, Modifier modifier,
            int changed) {
        this.mode = mode;
        this.snapshot = snapshot;
        this.pager = pager;
        this.style = style;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.paragraphSpacing = paragraphSpacing;
        this.sidePadding = sidePadding;
        this.gesturesEnabled = gesturesEnabled;
        this.range = range;
        this.cursor = cursor;
        this.texture = texture;
        this.settings = settings;
        this.dualPage = dualPage;
        this.spineOffset = spineOffset;
        this.altTitle = altTitle;
        this.onTapAction = onTapAction;
        this.onDrag = onDrag;
        this.onIllustrationClick = onIllustrationClick;
        this.onProgress = onProgress;
        this.onMenuRequest = onMenuRequest;
        this.onContentTap = onContentTap;
        this.onErrorAction = onErrorAction;
        this.onErrorRetry = onErrorRetry;
        this.onOpenLink = onOpenLink;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 sets bit 0, which Compose's generated code reads as the force flag, so the
        // restarted body recomposes instead of skipping. For example, changed 0b0110 goes in as
        // 0b0111.
        ReaderPageComposer.renderReaderViewport(mode, snapshot, pager, style, textSize, lineSpacing, paragraphSpacing,
                sidePadding, gesturesEnabled, range, cursor, texture, settings, dualPage, spineOffset, altTitle,
                onTapAction, onDrag, onIllustrationClick, onProgress, onMenuRequest, onContentTap, onErrorAction,
                onErrorRetry, onOpenLink, modifier, composer, ComposeUpdateFlagsKt.updateChangedFlags(changed | 1));
        // Compose restart lambdas return Unit, and nothing reads the value.
        return Unit.INSTANCE;
    }
}
