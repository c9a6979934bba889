package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.dalvalor.wenku8.R;

public abstract class ReaderPageComposer {
    /**
     * Composition local that renderReaderViewport reads as a zero-argument function; the Number it
     * returns is passed to new Date, so it is treated as epoch milliseconds and formatted as the
     * HH:mm clock shown in page headers and footers. Its default value is built in the static
     * block below.
     */
    public static final ThemeKey pageStyleLocal;
    /**
     * Upper width limit handed to Sizes.maxWidth for the continuous list and for its header and
     * footer text, so on a wide screen those parts stop growing at 680.
     */
    public static final float pageWidthDp;

    static {
        SampleHolder holder = new SampleHolder((byte) 10);
        pageStyleLocal = new ThemeKey(holder, (byte) 1);
        pageWidthDp = 680.0F;
    }

    /**
     * Continuous-scroll renderer. Without a CacheHit it only shows the current slot through
     * renderWindowSlot, or nothing when there is no slot, and returns early. With a hit it builds
     * a lazy column over the chapter's list entries, positions it from the cursor, keeps scroll
     * and progress effects running, and overlays a translucent chapter header and a footer with
     * reading percent and clock. changed carries the caller's 3-bit change codes for the first ten
     * parameters and changed1 for the eight callbacks.
     */
    public static final void renderPageContent(ReaderWindowSnapshot snapshot, PageStyle style, String clockText,
            PageRange range, PageCursor cursor, PageSettings settings, int textSize, int lineSpacing,
            int paragraphSpacing, int sidePadding, Action onTap, SuspendFunction2 onIllustrationClick,
            SuspendFunction2 onProgress, Action onMenuRequest, Action onContentTap, Action2 onErrorAction,
            Action onErrorRetry, Action2 onOpenLink, Composer composer, int changed, int changed1) {
        // The four node setters are loaded once and reused for every layout node emitted in this
        // method; each node receives measure policy, locals, composite hash and modifier in this
        // order.
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompositeHash = NodeSetters.setCompositeHash;
        Function2 setLocals = NodeSetters.setLocals;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        // This key must be matched by endRestartGroup on every exit, including the early return in
        // the non-hit branch, or the slot table goes out of balance.
        composer.startRestartGroup(396608409);
        int dirtyStart;
        // Each parameter owns a 3-bit slot. When the caller's bits for it are zero the composer is
        // asked, giving 4 for changed and 2 for unchanged, and that is merged in; non-zero caller
        // bits are taken as already known. For snapshot, bit 8 switches the test from changed
        // (equality) to changedInstance (identity).
        if ((changed & 6) == 0) {
            dirtyStart = (((changed & 8) == 0 ? composer.changed(snapshot) : composer.changedInstance(snapshot)) ? 4 : 2)
                    | changed;
        } else {
            dirtyStart = changed;
        }
        int flag16 = 16;
        // The flagN locals hold the unchanged code of each slot so the second bit word below can
        // reuse them; flag16, for example, is the unchanged value of slot 1.
        int dirtyMid = (changed & 0x30) == 0 ? dirtyStart | (composer.changedInstance(style) ? 32 : 16) : dirtyStart;
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyMid |= composer.changed(clockText) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyMid |= composer.changed(range) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyMid |= composer.changed(cursor) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyMid |= composer.changed(settings) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyMid |= composer.changed(textSize) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyMid |= composer.changed(lineSpacing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyMid |= composer.changed(paragraphSpacing) ? 67108864 : 33554432;
        }
        int dirty0 = (changed & 0x30000000) == 0
                ? dirtyMid | (composer.changed(sidePadding) ? 536870912 : 268435456) : dirtyMid;
        int dirty1Start;
        // The second word applies the same scheme to the eight callbacks, compared with
        // changedInstance.
        if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | (composer.changedInstance(onTap) ? 4 : 2);
        } else {
            dirty1Start = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Start |= composer.changedInstance(onIllustrationClick) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Start |= composer.changedInstance(onProgress) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Start |= composer.changedInstance(onMenuRequest) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Start |= composer.changedInstance(onContentTap) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Start |= composer.changedInstance(onErrorAction) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Start |= composer.changedInstance(onErrorRetry) ? 1048576 : flag524288;
        }
        int dirty1 = (changed1 & 0xc00000) == 0
                ? dirty1Start | (composer.changedInstance(onOpenLink) ? 8388608 : flag4194304) : dirty1Start;
        ContinuousPageRecompose restart;
        ScopeUpdateScope scope;
        // The body runs unless every slot reports unchanged and the force bit is clear. Masking
        // with 0x12492493 keeps bit 0 and the low code bit of each slot; when all ten slots hold 2
        // the result is 0x12492492 (306783378). The second word uses 0x492493 for its eight slots
        // the same way. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(
                (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty0 & 1)) {
            // Only a CacheHit carries a chapter list model; any other result shows the current
            // slot instead.
            CacheResult result = snapshot.cacheResult;
            boolean isHit = result instanceof CacheHit;
            Function0 factory = NodeFactories.nodeConstructor;
            if (!isHit) {
                composer.startReplaceGroup(-93055673);
                // slotFor may return null; an empty replace group with its own key then stands in
                // so the group structure stays consistent between the two cases.
                ReaderSlot slot = snapshot.slotFor(snapshot.currentKey);
                if (slot != null) {
                    composer.startReplaceGroup(-92939082);
                    // The slot fills the viewport minus the insets derived from settings and is
                    // aligned top-start.
                    Modifier slotModifier = UiOps.insetsPadding(Sizes.fillMaxSize, settings);
                    MeasureRule slotPolicy = Boxes.rememberBoxPolicy(Alignments.topStart, false);
                    int slotHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
                    Modifier slotMaterialized = ComposeHelpers.materialize(composer, slotModifier);
                    // Node emission: startReusableNode, then createNode on first insertion or
                    // useNode when recomposing, followed by the four setters; the node is closed
                    // by endNode at the end of this branch, in matching order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, slotPolicy);
                    NodeUpdater.set(setLocals, composer, slotLocals);
                    ComposeExtras.setKeyHash(slotHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, slotMaterialized);
                    // Re-packs the change codes into renderWindowSlot's layout. style, clockText
                    // and range occupy slots 1 to 3 in both, so their bits pass through;
                    // onIllustrationClick moves from slot 1 of the second word to slot 7 (shift
                    // 18); the shift by 9 carries onErrorAction and onErrorRetry from slots 5 and
                    // 6 to 8 and 9; dirty1 >> 21 puts onOpenLink in slot 0 of its second word.
                    // 0x6008 marks the literal true for tagged as known and unchanged and asks for
                    // identity comparison of slot. defaults 96 sets the altTitle and rightToLeft
                    // default bits.
                    int shifted = dirty1 << 9;
                    renderWindowSlot(slot, style, clockText, range, true, null, false, onIllustrationClick,
                            onErrorAction, onErrorRetry, onOpenLink, composer,
                            0x6008 | dirty0 & 0x70 | dirty0 & 0x380 | dirty0 & 0x1c00 | dirty1 << 18 & 0x1c00000
                            | 0xe000000 & shifted | shifted & 0x70000000, dirty1 >> 21 & 0xe, 96);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-92213527);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // Early exit for the non-hit case: the restart scope has to be closed and given a
                // restarter here because the shared ending at the bottom is not reached after this
                // return.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ContinuousPageRecompose(snapshot, style, clockText, range, cursor, settings, textSize,
                            lineSpacing, paragraphSpacing, sidePadding, onTap, onIllustrationClick, onProgress,
                            onMenuRequest, onContentTap, onErrorAction, onErrorRetry, onOpenLink, changed, changed1,
                            (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // matchedCursor is cleared when the cursor belongs to another chapter, so only a
            // same-chapter cursor can position the list.
            PageCursor matchedCursor = cursor;
            composer.startReplaceGroup(-92192695);
            composer.endReplaceGroup();
            CacheHit hit = (CacheHit) result;
            ListModel listModel = hit.content.listModel;
            int leadingCount;
            // leadingCount is added to every computed entry index; it is 1 when snapshot.leading
            // is set, for an item ahead of the entries.
            if (snapshot.leading != null) {
                leadingCount = 1;
            } else {
                leadingCount = 0;
            }
            int chapterId = listModel.chapterId;
            // The initial index is remembered per chapter: it is recomputed only on first
            // composition or when chapterId changes, so later cursor moves do not reset it; those
            // go through the scroll effect further down.
            boolean chapterChanged = composer.changed(chapterId);
            Object initialIndex = composer.rememberedValue();
            Object empty = ComposerEmptyHolder.empty;
            if (chapterChanged || initialIndex == empty) {
                Integer offset;
                if (cursor != null) {
                    if (cursor.chapterId != chapterId) {
                        matchedCursor = null;
                    }
                    if (matchedCursor != null) {
                        offset = matchedCursor.offset;
                    } else {
                        offset = null;
                    }
                } else {
                    offset = null;
                }
                // Target text offset, in priority order: the same-chapter cursor offset, then the
                // anchor offset of snapshot.leadingPage(), then 0.
                int target;
                if (offset == null) {
                    PageLayout leadingPage = snapshot.leadingPage();
                    if (leadingPage != null) {
                        offset = leadingPage.anchor.offset;
                    } else {
                        offset = null;
                    }
                    if (offset == null) {
                        target = 0;
                    } else {
                        target = offset;
                    }
                } else {
                    target = offset;
                }
                ArrayList entries = listModel.entries;
                int entryCount = entries.size();
                int position = 0;
                int found = 0;
                // Finds the first entry whose offset reaches target; found counts the entries
                // before it, and becomes -1 when none reaches target. Example: offsets 0, 120, 300
                // with target 150 stop at the third entry with found = 2, giving index
                // leadingCount + 2; target 500 gives found = -1 and index leadingCount.
                while (true) {
                    if (position >= entryCount) {
                        found = -1;
                        break;
                    }
                    Object entry = entries.get(position);
                    position++;
                    if (((ListEntry) entry).offset() >= target) {
                        break;
                    }
                    found++;
                }
                int index = leadingCount + (found < 0 ? 0 : found);
                initialIndex = index < 0 ? 0 : index;
                composer.updateRememberedValue(initialIndex);
            }
            int firstIndex = ((Number) initialIndex).intValue();
            // State remembered inside this group is tied to chapterId, so a different chapter
            // creates its list state afresh from firstIndex instead of inheriting the old scroll
            // position.
            composer.startMovableGroup(-1111335076, chapterId);
            LazyListState listState = CacheAdapters.remember(firstIndex, 2, composer);
            composer.endReplaceGroup();
            // Maps style.typeface by identity: Typeface.SERIF gets the shared serif choice, any
            // other non-null typeface is wrapped as a loaded choice, and null falls back to the
            // standard choice. Rebuilt only when the typeface changes.
            boolean typefaceChanged = composer.changed(style.typeface);
            Object choiceValue = composer.rememberedValue();
            if (typefaceChanged || choiceValue == empty) {
                Typeface typeface = style.typeface;
                if (typeface == Typeface.SERIF) {
                    choiceValue = TypefaceChoice.serif;
                } else if (typeface != null) {
                    TypefaceWrapper wrapper = new TypefaceWrapper(typeface, (byte) 2);
                    choiceValue = new LoadedTypefaceChoice(wrapper);
                } else {
                    choiceValue = TypefaceChoice.standard;
                }
                composer.updateRememberedValue(choiceValue);
            }
            TypefaceChoice typefaceChoice = (TypefaceChoice) choiceValue;
            // The cursor token, chapter and leading count are the keys of the scroll effect, so a
            // cursor carrying a new token restarts it.
            Long cursorToken = cursor != null ? Long.valueOf(cursor.token) : null;
            Integer chapterKey = chapterId;
            Integer leadingKey = leadingCount;
            // (dirty0 & 0xe000) == 16384 is the changed code of slot 4, the cursor. The effect
            // object is rebuilt when the cursor, list model, leading count or list state differ;
            // otherwise the remembered one is reused.
            boolean scrollChanged = (dirty0 & 0xe000) == 16384 | composer.changedInstance(listModel)
                    | composer.changed(leadingCount) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            ListModel model;
            int leading;
            if (!scrollChanged && scrollEffect != empty) {
                model = listModel;
                leading = leadingCount;
            } else {
                LazyListState stateRef;
                CursorScrollEffect effect = new CursorScrollEffect(cursor, model = listModel, leading = leadingCount,
                        stateRef = listState, null);
                listState = stateRef;
                composer.updateRememberedValue(effect);
                scrollEffect = effect;
            }
            AnimateScroll.launchedEffect(cursorToken, chapterKey, leadingKey, (SuspendFunction2) scrollEffect, composer);
            boolean progressChanged = composer.changed(model) | composer.changed(listState)
                    | composer.changed(leading);
            Object progressState = composer.rememberedValue();
            if (progressChanged || progressState == empty) {
                // The progress state is built by DerivedStates.derived from model, list state and
                // leading count and remembered until one of them changes; its value is a Pair
                // whose second element is read below as a fraction.
                progressState = DerivedStates.derived(new ProgressCalculation(model, listState, leading));
                composer.updateRememberedValue(progressState);
            }
            State progress = (State) progressState;
            Integer chapterKey2 = chapterId;
            Integer leadingKey2 = leading;
            boolean reportChanged = composer.changed(progress) | composer.changedInstance(model)
                    | (dirty1 & 0x380) == 256;
            Object reportEffect = composer.rememberedValue();
            State progressRef;
            if (!reportChanged && reportEffect != empty) {
                progressRef = progress;
            } else {
                // The report effect is rebuilt when the progress state, the model or onProgress
                // change; (dirty1 & 0x380) == 256 is the changed code of slot 2 of the second
                // word, onProgress.
                reportEffect = new ScrollProgressEffect(progressRef = progress, model, onProgress, null, (byte) 28);
                composer.updateRememberedValue(reportEffect);
            }
            // Keyed on chapter, list state and leading count, so a new chapter or list state
            // restarts progress reporting.
            AnimateScroll.launchedEffect(chapterKey2, listState, leadingKey2, (SuspendFunction2) reportEffect, composer);
            boolean chapterTitleChanged = composer.changed(hit.chapter);
            Object titleValue = composer.rememberedValue();
            // The header title is cached per chapter item, so the join and character replacement
            // run only when hit.chapter changes.
            if (chapterTitleChanged || titleValue == empty) {
                ChapterListItem chapter = hit.chapter;
                titleValue = TextUtil.replaceChars(Strings.join3(chapter.volumeTitle, " \u00b7 ", chapter.title), ' ',
                        '\u00b7');
                composer.updateRememberedValue(titleValue);
            }
            String headerTitle = (String) titleValue;
            // Example: a fraction of 0.456 gives 45.6, rounded to 46; results outside 0..100 are
            // clamped into it.
            int percent = MathUtil.clampInt(ComposeHelpers.roundToInt(
                    ((Number) ((Pair) progressRef.getValue()).getSecond()).floatValue() * 100.0F), 0, 100);
            Alignment topCenter = Alignments.topCenter;
            Modifier fillMaxSize = Sizes.fillMaxSize;
            Modifier insetModifier = UiOps.insetsPadding(fillMaxSize, settings);
            // (dirty1 & 0xe) == 4 means onTap changed; the handler is then rebuilt so it wraps the
            // new callback.
            int tapChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object tapHandler = composer.rememberedValue();
            if (tapChanged != 0 || tapHandler == empty) {
                tapHandler = new PageTapHandler(onTap, (byte) 0);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier tapModifier = PointerInputs.pointerInput(insetModifier, onTap,
                    (PointerInputEventHandler) tapHandler);
            MeasureRule boxPolicy = Boxes.rememberBoxPolicy(topCenter, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materialize(composer, tapModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeExtras.setKeyHash(boxHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // Horizontal content padding has a floor of 12: sidePadding 8 becomes 12 and 20 stays
            // 20. horizontalPadding is a float and endPadding an int, but they carry the same
            // value; the other two values are constant at 30 and 34.
            float horizontalPadding = sidePadding < 12 ? 12 : sidePadding;
            int endPadding = sidePadding >= 12 ? sidePadding : 12;
            PaddingSpec contentPadding = new PaddingSpec(horizontalPadding, 30.0F, endPadding, 34.0F);
            // Spacing between list items has a floor of 6; a paragraphSpacing of 4 becomes 6.
            int spacing = paragraphSpacing < 6 ? 6 : paragraphSpacing;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new SpacingAlignment((byte) 1));
            Modifier root = ModifierRoot.instance;
            float maxWidth = ReaderPageComposer.pageWidthDp;
            // The list is first capped at pageWidthDp and then fills what remains; the test tag
            // identifies it in UI tests.
            Modifier listModifier = TestTags.tag(Sizes.maxWidth(root, maxWidth).then(fillMaxSize),
                    "reader_continuous_scroll_list");
            // The item-content lambda is rebuilt when an input it captures may differ: snapshot
            // (by equality, or by identity when bit 8 of slot 0 is set), model, onContentTap (slot
            // 4 of the second word), range (slot 3), style, textSize (slot 6), typefaceChoice,
            // lineSpacing (slot 7), onIllustrationClick and onMenuRequest.
            boolean contentChanged = ((dirty0 & 0xe) == 4 || (dirty0 & 8) != 0 && composer.changedInstance(snapshot))
                    | composer.changedInstance(model) | (dirty1 & 0xe000) == 16384 | (dirty0 & 0x1c00) == 2048
                    | composer.changedInstance(style) | (dirty0 & 0x380000) == 1048576 | composer.changed(typefaceChoice)
                    | (dirty0 & 0x1c00000) == 8388608 | (dirty1 & 0x70) == 32 | (dirty1 & 0x1c00) == 2048;
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                ContinuousListContent content = new ContinuousListContent(snapshot, model, onContentTap, range, style,
                        textSize, typefaceChoice, lineSpacing, onIllustrationClick, onMenuRequest);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The header and footer boxes are emitted after the list inside the same top-center
            // box, so they are drawn over it instead of taking space from it.
            MathUtil.lazyColumn(listModifier, listState, contentPadding, arrangement, null, null, false, null, null,
                    (Action2) listContent, composer, 6, 1000);
            Alignment center = Alignments.center;
            BoxAligner aligner = BoxAligner.instance;
            Modifier headerAligned = aligner.align(root, topCenter);
            // Header and footer backgrounds use the paper color at 0.86 alpha, so list text
            // passing beneath them stays faintly visible.
            long headerBackground = ColorValue.withAlpha(0.86F, style.paperColor);
            ShapeSpec rectangle = UiOps.rectangleShape;
            Modifier headerModifier = Sizes.fillMaxWidth(
                    Backgrounds.background(headerAligned, headerBackground, rectangle), 1.0F);
            MeasureRule headerPolicy = Boxes.rememberBoxPolicy(center, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeHelpers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeExtras.setKeyHash(headerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            long headerColor = style.secondaryColor;
            long headerSize = TextUnits.sp(11);
            // The header text is capped at pageWidthDp like the list and padded with paddingHv(16,
            // 4).
            Texts.text(headerTitle,
                    Paddings.paddingHv(Sizes.fillMaxWidth(Sizes.maxWidth(root, maxWidth), 1.0F), 16.0F, 4.0F),
                    headerColor, headerSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    24624, 24960, 241640);
            composer.endNode();
            // The footer mirrors the header at the bottom edge; its row uses spaceBetween to put
            // the progress label and the clock at opposite ends.
            Modifier footerModifier = Sizes.fillMaxWidth(Backgrounds.background(
                    aligner.align(root, Alignments.bottomCenter), ColorValue.withAlpha(0.86F, style.paperColor),
                    rectangle), 1.0F);
            MeasureRule footerPolicy = Boxes.rememberBoxPolicy(center, false);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposeHelpers.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocals, composer, footerLocals);
            ComposeExtras.setKeyHash(footerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            Modifier footerRowModifier = Paddings.paddingHv(
                    Sizes.fillMaxWidth(Sizes.maxWidth(root, maxWidth), 1.0F), 16.0F, 4.0F);
            MeasurePolicy footerRowPolicy = Rows.rowPolicy(Arrangements.spaceBetween, Alignments.rowTop, composer, 6);
            int footerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerRowMaterialized = ComposeHelpers.materialize(composer, footerRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerRowPolicy);
            NodeUpdater.set(setLocals, composer, footerRowLocals);
            ComposeExtras.setKeyHash(footerRowHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, footerRowMaterialized);
            // The label is a constant prefix followed by the rounded percent, so 46 produces the
            // prefix plus '46%'.
            Texts.text("\u9605\u8bfb\u8fdb\u5ea6 " + percent + "%", null, style.secondaryColor, TextUnits.sp(11), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            long clockColor = style.secondaryColor;
            long clockSize = TextUnits.sp(11);
            // dirty0 >> 6 & 0xe moves clockText's code from slot 2 (0x380) down to slot 0 of the
            // text call.
            Texts.text(clockText, TestTags.tag(root, "reader_clock_label"), clockColor, clockSize, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty0 >> 6 & 0xe | 0x6030, 0, 262120);
            // The nodes still open here are the footer row, the footer box and the outer box; the
            // three flags close them together.
            GroupEnds.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // Shared ending for the executed and skipped paths; a null scope means nothing read here
        // can trigger a restart.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ContinuousPageRecompose(snapshot, style, clockText, range, cursor, settings, textSize,
                lineSpacing, paragraphSpacing, sidePadding, onTap, onIllustrationClick, onProgress, onMenuRequest,
                onContentTap, onErrorAction, onErrorRetry, onOpenLink, changed, changed1, (byte) 0);
        scope.updateScope(restart);
    }

    /**
     * Draws one laid-out page inside a Box: text is painted on a Canvas through PageCanvasDrawer,
     * titles and page numbers sit on top and bottom rows unless the page is image-only, and each
     * image anchor becomes a renderIllustration. Remembered values, namely the percent, whether
     * the TTS and focal blocks are on this page, an accessibility summary and two Paints, are
     * recomputed only when their inputs change. tagged adds 1-unit marker boxes and a clock test
     * tag; canvasKey makes the canvas tag unique; rightToLeft swaps which side gets altTitle and
     * which footer carries the percent.
     */
    public static final void renderPageBlock(String title, String altTitle, boolean rightToLeft, PageLayout page,
            PageStyle style, String clockText, PageRange range, boolean tagged, String canvasKey,
            SuspendFunction2 onIllustrationClick, Composer composer, int changed) {
        Alignment topCenter = Alignments.topCenter;
        int chapterId = page.chapterId;
        int totalPages = page.totalPages;
        int leftPage = page.leftPage;
        int rightPage = page.rightPage;
        long inkColor = style.inkColor;
        composer.startRestartGroup(-368317070);
        int dirtyStart;
        // Same 3-bit scheme for ten parameters; for page, bit 0x1000, the top bit of its slot,
        // chooses identity over equality.
        if ((changed & 6) == 0) {
            dirtyStart = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirtyStart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyStart |= composer.changed(altTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyStart |= composer.changed(rightToLeft) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyStart |= ((changed & 0x1000) == 0 ? composer.changed(page) : composer.changedInstance(page)) ? 2048
                    : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyStart |= composer.changedInstance(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyStart |= composer.changed(clockText) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyStart |= composer.changed(range) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyStart |= composer.changed(tagged) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyStart |= composer.changed(canvasKey) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirtyStart | (composer.changedInstance(onIllustrationClick) ? 536870912 : 268435456) : dirtyStart;
        // Skipped when all ten slots are unchanged and the force bit is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Density is read for converting illustration pixel sizes to layout units further
            // down.
            Density density = (Density) composer.consume(Locals.density);
            int pageIndex = page.pageIndex;
            boolean imageOnly = page.imageOnly;
            int pageCount = page.pageCount;
            List blocks = page.blocks;
            boolean percentChanged = composer.changed(pageIndex) | composer.changed(pageCount);
            Object percentValue = composer.rememberedValue();
            Object empty = ComposerEmptyHolder.empty;
            if (percentChanged || percentValue == empty) {
                // Percent through the chapter, 100 when there is at most one page. Example:
                // pageIndex 0 of 3 pages gives round(100 / 3) = 33; the last of 3 gives 100.
                percentValue = pageCount <= 1 ? 100 : ComposeHelpers.roundToInt((pageIndex + 1) * 100.0F / pageCount);
                composer.updateRememberedValue(percentValue);
            }
            int percent = ((Number) percentValue).intValue();
            int ttsChapter = range.ttsChapter;
            int focalChapter = range.focalChapter;
            int focalBlock = range.focalBlock;
            int ttsBlock = range.ttsBlock;
            int pageDirty = dirty & 0x1c00;
            // pageDirty == 2048 is page's changed code; with bit 0x1000 set the slot code is not
            // final and page is compared again. The TTS flag is also recomputed when the TTS
            // chapter or block change.
            boolean ttsChanged = (pageDirty == 2048 || (dirty & 0x1000) != 0 && composer.changed(page))
                    | composer.changed(ttsChapter) | composer.changed(ttsBlock);
            Object ttsValue = composer.rememberedValue();
            if (ttsChanged || ttsValue == empty) {
                boolean hasTtsBlock;
                ttsDecided: {
                    ttsMiss: {
                        // The TTS block counts as on this page only when the page's chapter
                        // matches, the block index is non-negative, and a non-anchor block with
                        // that index is in blocks. Image anchors are passed over without comparing
                        // their index; an empty collection or an exhausted iterator falls through
                        // to false.
                        if (chapterId == range.ttsChapter && ttsBlock >= 0) {
                            Iterable iterable = (Iterable) blocks;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                TextBlockItem item;
                                do {
                                    if (!iterator.hasNext()) {
                                        break ttsMiss;
                                    }
                                    item = (TextBlockItem) iterator.next();
                                } while (item instanceof PageAnchorItem || item.blockIndex() != ttsBlock);
                                hasTtsBlock = true;
                                break ttsDecided;
                            }
                        }
                    }
                    hasTtsBlock = false;
                }
                ttsValue = hasTtsBlock;
                composer.updateRememberedValue(ttsValue);
            }
            boolean showTtsBlock = (Boolean) ttsValue;
            // Same search as for TTS, against the focal chapter and focal block.
            boolean focalChanged = (pageDirty == 2048 || (dirty & 0x1000) != 0 && composer.changed(page))
                    | composer.changed(focalChapter) | composer.changed(focalBlock);
            Object focalValue = composer.rememberedValue();
            if (focalChanged || focalValue == empty) {
                boolean hasFocalBlock;
                focalDecided: {
                    focalMiss: {
                        if (chapterId == focalChapter && focalBlock >= 0) {
                            Iterable iterable = (Iterable) blocks;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                TextBlockItem item;
                                do {
                                    if (!iterator.hasNext()) {
                                        break focalMiss;
                                    }
                                    item = (TextBlockItem) iterator.next();
                                } while (item instanceof PageAnchorItem || item.blockIndex() != focalBlock);
                                hasFocalBlock = true;
                                break focalDecided;
                            }
                        }
                    }
                    hasFocalBlock = false;
                }
                focalValue = hasFocalBlock;
                composer.updateRememberedValue(focalValue);
            }
            boolean showFocalBlock = (Boolean) focalValue;
            int titleDirty = dirty & 0xe;
            // The summary is rebuilt when title or page changes; range and style do not feed it.
            int summaryChanged = (titleDirty == 4 ? 1 : 0)
                    | (pageDirty != 2048 && ((dirty & 0x1000) == 0 || !composer.changed(page)) ? 0 : 1);
            Object summaryValue = composer.rememberedValue();
            if (summaryChanged != 0 || summaryValue == empty) {
                StringBuilder builder = new StringBuilder();
                builder.append(title);
                builder.append(" \u7b2c ");
                // A dual-column spread with a later right page shows 'left–right / total', e.g.
                // leftPage 4 and rightPage 5 of 120 give '5–6 / 120'; a dual-column page without
                // one shows only the left number; single-column pages show pageIndex + 1 over
                // pageCount.
                if (page.isDualColumn() && !imageOnly && rightPage > leftPage) {
                    builder.append(leftPage + 1);
                    builder.append("\u2013");
                    builder.append(rightPage + 1);
                    builder.append(" / ");
                    builder.append(totalPages);
                } else if (page.isDualColumn()) {
                    builder.append(leftPage + 1);
                    builder.append(" / ");
                    builder.append(totalPages);
                } else {
                    builder.append(pageIndex + 1);
                    builder.append(" / ");
                    builder.append(pageCount);
                }
                builder.append(" \u9875 ");
                // Blocks are appended in order: paragraphs get a trailing space, headings and
                // lines are appended as they are, and image anchors become a bracketed marker with
                // a one-based index, so index 0 shows 1. A block of any other type calls
                // Failures.unreachable and returns.
                for (TextBlockItem item : (List<TextBlockItem>) blocks) {
                    if (item instanceof ParagraphItem) {
                        builder.append(((ParagraphItem) item).text);
                        builder.append(' ');
                    } else if (item instanceof HeadingItem) {
                        builder.append(((HeadingItem) item).text);
                    } else if (item instanceof LineItem) {
                        builder.append(((LineItem) item).text);
                    } else {
                        if (!(item instanceof PageAnchorItem)) {
                            Failures.unreachable();
                            return;
                        }
                        builder.append("[\u63d2\u56fe#" + (((ImageRun) item).index + 1) + "]");
                    }
                    // The semantics summary is capped at roughly 260 characters.
                    if (builder.length() > 260) {
                        // The length check follows the append, so the last block is kept whole and
                        // the summary can run past 260 by up to one block's text.
                        break;
                    }
                }
                summaryValue = builder.toString();
                composer.updateRememberedValue(summaryValue);
            }
            String summary = (String) summaryValue;
            Typeface typeface = style.typeface;
            boolean paintChanged = composer.changed(inkColor) | composer.changed(typeface);
            Object paintValue = composer.rememberedValue();
            if (paintChanged || paintValue == empty) {
                // Flags 129 combine Paint.ANTI_ALIAS_FLAG (1) and Paint.SUBPIXEL_TEXT_FLAG (128).
                // The paint is rebuilt only when ink color or typeface change; a null typeface
                // leaves the Paint's default.
                Paint paint = new Paint(129);
                paintValue = paint;
                paint.setColor(ColorConvert.toArgb(inkColor));
                if (typeface != null) {
                    paint.setTypeface(typeface);
                }
                composer.updateRememberedValue(paintValue);
            }
            Paint paint = (Paint) paintValue;
            // The bold paint uses the same keys and settings plus synthetic bold, so regular and
            // bold text always share color and typeface.
            boolean boldPaintChanged = composer.changed(inkColor) | composer.changed(typeface);
            Object boldPaintValue = composer.rememberedValue();
            if (boldPaintChanged || boldPaintValue == empty) {
                Paint boldPaint = new Paint(129);
                boldPaintValue = boldPaint;
                boldPaint.setColor(ColorConvert.toArgb(inkColor));
                boldPaint.setFakeBoldText(true);
                if (typeface != null) {
                    boldPaint.setTypeface(typeface);
                }
                composer.updateRememberedValue(boldPaintValue);
            }
            Paint boldPaint = (Paint) boldPaintValue;
            Modifier fillMaxSize = Sizes.fillMaxSize;
            // The canvas tag is the constant prefix plus canvasKey, so each slot's canvas can be
            // found separately.
            Modifier canvasModifier = TestTags.tag(fillMaxSize, "reader_page_canvas_".concat(canvasKey));
            boolean summaryTextChanged = composer.changed(summary);
            Object semanticsValue = composer.rememberedValue();
            if (summaryTextChanged || semanticsValue == empty) {
                // TextSemantics receives the summary and is remembered per summary string; the
                // page text itself exists only as Canvas drawing, so this summary is its readable
                // form.
                semanticsValue = new TextSemantics(summary, (byte) 18);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier semanticModifier = Semantics.semantics(canvasModifier, false, (Action2) semanticsValue);
            Alignment topStart = Alignments.topStart;
            MeasureRule boxPolicy = Boxes.rememberBoxPolicy(topStart, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materialize(composer, semanticModifier);
            // Outer box of the page; its children stack top-start, and endNode at the very end
            // closes it after the illustrations.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setCompositeHash = NodeSetters.setCompositeHash;
            NodeUpdater.set(setCompositeHash, composer, boxHashValue);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            Modifier root = ModifierRoot.instance;
            BoxAligner aligner = BoxAligner.instance;
            // Marker boxes exist only when tagged: one at the top center of a dual-column text
            // page, and others below when the TTS or focal block is on this page. Each branch
            // still opens a replace group with its own key so the group layout matches either way.
            if (tagged && page.isDualColumn() && !imageOnly) {
                composer.startReplaceGroup(-900930812);
                Boxes.box(TestTags.tag(aligner.align(Sizes.size(root, 1.0F), topCenter),
                        "reader_dual_column_spine_divider"), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-900709782);
                composer.endReplaceGroup();
            }
            if (tagged && showTtsBlock) {
                composer.startReplaceGroup(-900643349);
                Boxes.box(TestTags.tag(Sizes.size(root, 1.0F), "reader_tts_highlight_block_" + ttsBlock), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-900429046);
                composer.endReplaceGroup();
            }
            if (tagged && showFocalBlock) {
                composer.startReplaceGroup(-900360505);
                Boxes.box(TestTags.tag(Sizes.size(root, 1.0F), "reader_focal_highlight_block_" + focalBlock), composer,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-900142358);
                composer.endReplaceGroup();
            }
            int dirtyAfter;
            // Image-only pages draw no header or footer, only an empty group.
            if (!imageOnly) {
                composer.startReplaceGroup(-899833040);
                boolean dualColumn = page.isDualColumn();
                Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
                if (dualColumn) {
                    composer.startReplaceGroup(-899837783);
                    // A non-blank altTitle replaces title on the left in left-to-right reading and
                    // on the right in right-to-left reading; the other side shows title. Example:
                    // left-to-right with title 'A' and altTitle 'B' puts 'B' left and 'A' right.
                    String leftTitle = !rightToLeft && !TextUtil.isBlank(altTitle) ? altTitle : title;
                    String rightTitle = rightToLeft ? TextUtil.isBlank(altTitle) ? title : altTitle : title;
                    Modifier headerModifier = Paddings.paddingHv(
                            Sizes.fillMaxWidth(aligner.align(root, topCenter), 1.0F), 16.0F, 6.0F);
                    Alignment.Vertical rowCenter = Alignments.rowCenter;
                    MeasurePolicy headerPolicy = Rows.rowPolicy(Arrangements.start, rowCenter, composer, 48);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposeHelpers.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, headerLocals);
                    ComposeExtras.setKeyHash(headerHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, headerMaterialized);
                    long leftColor = style.secondaryColor;
                    long leftSize = TextUnits.sp(11);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Both titles get weight 1 with fill true, so they share the row evenly around
                    // the 36-unit spacer.
                    Texts.text(leftTitle, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            leftColor, leftSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            24576, 24960, 241640);
                    Spacers.spacer(composer, Sizes.width(root, 36.0F));
                    long rightColor = style.secondaryColor;
                    long rightSize = TextUnits.sp(11);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Texts.text(rightTitle, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            rightColor, rightSize, null, null, 0L, null, new TextAlignValue(6), 0L, 2, false, 1, 0,
                            null, null, composer, 24576, 24960, 240616);
                    composer.endNode();
                    // Footer numbers are one-based. Left-to-right: the left footer shows the left
                    // page, the right footer the right page with the percent, or just '(percent%)'
                    // without a right page. Right-to-left: the sides swap, and a missing right
                    // page leaves the left footer empty. Example: leftPage 9, rightPage 10, total
                    // 200, percent 5 in left-to-right gives '10 / 200' and '11 / 200 (5%)'.
                    int leftNumber = leftPage + 1;
                    Number rightNumber;
                    if (page.hasRightPage) {
                        rightNumber = rightPage + 1;
                    } else {
                        rightNumber = null;
                    }
                    // totalPages below 1 is shown as 1, so the footer cannot read '/ 0'.
                    if (totalPages < 1) {
                        totalPages = 1;
                    }
                    String leftFooter = rightToLeft ? rightNumber != null ? rightNumber.intValue() + " / " + totalPages
                            : "" : leftNumber + " / " + totalPages;
                    String rightFooter;
                    if (rightToLeft) {
                        rightFooter = leftNumber + " / " + totalPages + " (" + percent + "%)";
                    } else {
                        rightFooter = rightNumber != null ? rightNumber + " / " + totalPages + " (" + percent + "%)"
                                : StringFormat.wrapNumber("(", percent, "%)");
                    }
                    Modifier footerModifier = Paddings.paddingHv(
                            Sizes.fillMaxWidth(aligner.align(root, Alignments.bottomCenter), 1.0F), 16.0F, 6.0F);
                    // The right side of the footer is a nested row with 10-unit spacing holding
                    // the page label and the clock.
                    MeasurePolicy footerPolicy = Rows.rowPolicy(spaceBetween, rowCenter, composer, 54);
                    int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposeHelpers.materialize(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
                    NodeUpdater.set(setLocals, composer, footerLocals);
                    ComposeExtras.setKeyHash(footerHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, footerMaterialized);
                    Texts.text(leftFooter, null, style.secondaryColor, TextUnits.sp(11), null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    MeasurePolicy trailingPolicy = Rows.rowPolicy(
                            new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 1)), rowCenter, composer, 54);
                    int trailingHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier trailingMaterialized = ComposeHelpers.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, trailingPolicy);
                    NodeUpdater.set(setLocals, composer, trailingLocals);
                    ComposeExtras.setKeyHash(trailingHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, trailingMaterialized);
                    Texts.text(rightFooter, null, style.secondaryColor, TextUnits.sp(11), null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    long clockColor = style.secondaryColor;
                    long clockSize = TextUnits.sp(11);
                    // dirty >> 15 & 0xe moves clockText's code from slot 5 (0x70000) down to slot
                    // 0 of the text call; the clock is only test-tagged when tagged is set.
                    Texts.text(clockText, tagged ? TestTags.tag(root, "reader_clock_label") : root, clockColor,
                            clockSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            dirty >> 15 & 0xe | 0x6000, 0, 262120);
                    // Closes the nested footer rows opened in this branch together with its group.
                    GroupEnds.endGroups(composer, true, true, false);
                    dirtyAfter = dirty;
                } else {
                    // Single-column layout: only title at top-start, and a footer reading 'page /
                    // count (percent%)', e.g. pageIndex 0 of 12 at 8 percent gives '1 / 12 (8%)'.
                    composer.startReplaceGroup(-896002804);
                    long titleColor = style.secondaryColor;
                    long titleSize = TextUnits.sp(11);
                    Texts.text(title, Paddings.paddingHv(aligner.align(root, topStart), 16.0F, 6.0F), titleColor,
                            titleSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            titleDirty | 0x6000, 24960, 241640);
                    Modifier footerModifier = Paddings.paddingHv(
                            Sizes.fillMaxWidth(aligner.align(root, Alignments.bottomCenter), 1.0F), 16.0F, 6.0F);
                    MeasurePolicy footerPolicy = Rows.rowPolicy(spaceBetween, Alignments.rowTop, composer, 6);
                    int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposeHelpers.materialize(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
                    NodeUpdater.set(setLocals, composer, footerLocals);
                    ComposeExtras.setKeyHash(footerHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, footerMaterialized);
                    Texts.text(pageIndex + 1 + " / " + pageCount + " (" + percent + "%)", null, style.secondaryColor,
                            TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    long clockColor = style.secondaryColor;
                    long clockSize = TextUnits.sp(11);
                    Texts.text(clockText, tagged ? TestTags.tag(root, "reader_clock_label") : root, clockColor,
                            clockSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            (dirtyAfter = dirty) >> 15 & 0xe | 0x6000, 0, 262120);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                dirtyAfter = dirty;
                composer.startReplaceGroup(-894580214);
                composer.endReplaceGroup();
            }
            boolean pageChanged;
            // pageChanged folds the slot code and the identity re-check together; with style, both
            // paints and range (slot 6, 0x380000) it decides when PageCanvasDrawer is rebuilt.
            if (pageDirty != 2048 && ((dirtyAfter & 0x1000) == 0 || !composer.changedInstance(page))) {
                pageChanged = false;
            } else {
                pageChanged = true;
            }
            boolean drawerChanged = pageChanged | composer.changedInstance(style) | composer.changedInstance(boldPaint)
                    | (dirtyAfter & 0x380000) == 1048576 | composer.changedInstance(paint);
            Object drawerValue = composer.rememberedValue();
            if (drawerChanged || drawerValue == empty) {
                PageCanvasDrawer drawer = new PageCanvasDrawer(page, style, boldPaint, range, paint, (byte) 8);
                composer.updateRememberedValue(drawer);
                drawerValue = drawer;
            }
            // The canvas fills the box and is emitted before the illustrations, so images sit
            // above the drawn text.
            Drawing.canvas(fillMaxSize, (Action2) drawerValue, composer, 6);
            composer.startReplaceGroup(-1829606483);
            // Each image anchor gets a movable group keyed by its index and path, or by an
            // AnchorBox of the two when joinKey returns null, so its remembered state follows the
            // anchor if blocks before it change. Other blocks emit an empty replace group so the
            // group sequence stays aligned with blocks.
            for (TextBlockItem item : (List<TextBlockItem>) blocks) {
                if (item instanceof PageAnchorItem) {
                    composer.startReplaceGroup(-883140904);
                    ImageRun anchor = (ImageRun) item;
                    Integer anchorIndex = anchor.index;
                    String anchorPath = anchor.path;
                    SlotReaderView reader = SlotReaderView.of(composer);
                    int current = reader.current;
                    Object groupKey = Keys.joinKey(current < reader.end ? reader.groupKey(reader.groups, current) : null,
                            anchorIndex, anchorPath);
                    if (groupKey == null) {
                        groupKey = new AnchorBox(anchorIndex, anchorPath);
                    }
                    composer.startMovableGroup(-1829603190, groupKey);
                    Modifier imageModifier;
                    // An image-only page whose single block is a full-page anchor fills the box;
                    // every other anchor is sized from its own dimensions.
                    if (imageOnly && blocks.size() == 1 && anchor.fullPage) {
                        composer.startReplaceGroup(-882858122);
                        composer.endReplaceGroup();
                        imageModifier = Sizes.fillMaxSize;
                    } else {
                        composer.startReplaceGroup(-882384814);
                        // The anchor sizes are divided by density: a 600 by 400 anchor at density
                        // 2.0 is laid out at 300 by 200.
                        float widthPx = anchor.width / density.getDensity();
                        float heightPx = anchor.height / density.getDensity();
                        boolean anchorChanged = composer.changedInstance(item);
                        Object sizerValue = composer.rememberedValue();
                        if (anchorChanged || sizerValue == empty) {
                            sizerValue = new IllustrationSizer(anchor, (byte) 29);
                            composer.updateRememberedValue(sizerValue);
                        }
                        imageModifier = Sizes.sizeOf(Layouts.layoutModifier((Action2) sizerValue), widthPx, heightPx);
                        composer.endReplaceGroup();
                    }
                    String path = anchor.path;
                    int index = anchor.index;
                    Shape shape = ((ReaderTheme) composer.consume(ReaderThemes.current)).shapes.small;
                    // (0x70000000 & dirtyAfter) == 536870912 is the changed code of slot 9,
                    // onIllustrationClick; the click wrapper is also rebuilt for a different
                    // anchor object.
                    boolean clickChanged = (0x70000000 & dirtyAfter) == 536870912 | composer.changedInstance(item);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new IllustrationClick(onIllustrationClick, anchor, (byte) 24);
                        composer.updateRememberedValue(clickValue);
                    }
                    // Passes 0.4 as alpha. dirtyAfter >> 6 & 0x380 carries style from slot 4 to
                    // slot 2 of renderIllustration, 0x6000 marks the constant alpha as known, and
                    // defaults 128 lets onLongPress take its default.
                    renderIllustration(path, index, style, shape, 0.4F, (Action) clickValue, imageModifier, null,
                            composer, dirtyAfter >> 6 & 0x380 | 0x6000, 128);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(-881247734);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Restart registration runs for both the executed and skipped paths.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageBlockRestarter(title, altTitle, rightToLeft, page, style, clockText, range, tagged,
                    canvasKey, onIllustrationClick, changed));
        }
    }

    /**
     * Circular button: a clickable area at least 48 units across, clipped to a circle, holding a
     * 36-unit surface that shows label through ButtonLabel. With e-ink enabled the palette comes
     * from theme colors and no ripple is attached; otherwise constant colors are used with a
     * bounded ripple of radius 24 in the content color. label is also passed to clickable.
     */
    public static final void renderRoundButton(String label, Action onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(295906359);
        // Unlike the other render methods, caller bits are not consulted before comparing: all
        // three parameters are compared on each call and ORed into changed.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps the force bit and the low code bit of the three slots; 146 (0x92) means all
        // three unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean eink = (Boolean) composer.consume(EinkLocals.enabled);
            CompositionLocal themeLocal = ReaderThemes.current;
            long primary = ((ReaderTheme) composer.consume(themeLocal)).colors.primary;
            long onPrimary = ((ReaderTheme) composer.consume(themeLocal)).colors.onPrimary;
            long outline = ((ReaderTheme) composer.consume(themeLocal)).colors.outline;
            ButtonPalette palette;
            if (eink) {
                palette = new ButtonPalette(primary, onPrimary, outline, primary, 1.5F, 0.0F);
            } else {
                palette = new ButtonPalette(-6335978515753598976L, -1975839574982656L, 8358680904104673280L, 0L, 1.0F,
                        3.0F);
            }
            Object remembered = composer.rememberedValue();
            // The interaction tracker is reused from the slot when one is stored; otherwise
            // rememberInteraction supplies it.
            InteractionTracker interactions = (InteractionTracker) (remembered == ComposerEmptyHolder.empty
                    ? ComposeExtras.rememberInteraction(composer) : remembered);
            Alignment center = Alignments.center;
            // The minimum size and circular clip come before clickable, so the ripple is bounded
            // by the circle.
            Modifier sized = Sizes.minSize(modifier, 48.0F);
            Shape circle = Shapes.circle;
            Modifier clickModifier = UiSupport.clickable(Clips.clip(sized, circle), interactions,
                    eink ? null : Ripples.ripple(true, 24.0F, palette.content, null, 248), false, label,
                    new RoleValue(0), onClick, 4);
            MeasureRule outerPolicy = Boxes.rememberBoxPolicy(center, false);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposeHelpers.materialize(composer, clickModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, outerLocals);
            Integer outerHashValue = outerHash;
            Function2 setCompositeHash = NodeSetters.setCompositeHash;
            NodeUpdater.set(setCompositeHash, composer, outerHashValue);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, outerMaterialized);
            // A halo color other than 0 paints a circle of that color behind the inner box and
            // pads it by 1.5; with 0 the inner box has no extra modifier.
            long halo = palette.halo;
            boolean noHalo = ColorEquality.same(halo, 0L);
            Modifier root = ModifierRoot.instance;
            Modifier haloModifier = !noHalo ? Paddings.paddingAll(Backgrounds.background(root, halo, circle), 1.5F)
                    : root;
            MeasureRule innerPolicy = Boxes.rememberBoxPolicy(center, false);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposeHelpers.materialize(composer, haloModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            ComposeExtras.setKeyHash(innerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            BorderStroke border = ComposeLambdas.borderStroke(palette.borderWidth, palette.borderColor);
            Modifier surfaceModifier = Sizes.size(root, 36.0F);
            ComposableLambda body = ComposeLambdas.composableLambda(405952688, new ButtonLabel(palette, label, (byte) 25),
                    composer);
            Surfaces.surface(surfaceModifier, circle, palette.container, palette.content, 0.0F, palette.elevation,
                    border, body, composer, 12582918, 16);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoundButtonRestarter(label, onClick, modifier, changed, (byte) 17));
        }
    }

    /**
     * Shows one illustration by path inside a BoxWithConstraints centered on modifier. The aspect
     * ratio comes from a per-path measured state once known, else from AspectRatios.cachedRatio.
     * Click and long-press callbacks are held in updated states so the content lambda reads the
     * latest ones. defaults bit 0x80 means onLongPress was not supplied and is treated as null.
     */
    public static final void renderIllustration(String path, int index, PageStyle style, Shape shape, float alpha,
            Action onClick, Modifier modifier, Action2 onLongPress, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1736735743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(alpha) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // When onLongPress is defaulted its slot is marked known and unchanged (0xc00000) instead
        // of being compared.
        int longPressDefault = defaults & 0x80;
        Action2 longPress;
        if (longPressDefault != 0) {
            dirty |= 0xc00000;
            longPress = onLongPress;
        } else if ((0xc00000 & changed) == 0) {
            longPress = onLongPress;
            dirty |= composer.changedInstance(onLongPress) ? 8388608 : 4194304;
        } else {
            longPress = onLongPress;
        }
        int unchanged = 0;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (longPressDefault != 0) {
                longPress = null;
            }
            HapticFeedback haptics = (HapticFeedback) composer.consume(Locals.haptics);
            Density density = (Density) composer.consume(Locals.density);
            // The updated states let the content lambda keep its identity while still seeing new
            // callbacks.
            MutableState currentClick = ComposeHelpers.rememberUpdated(onClick, composer);
            MutableState currentLongPress = ComposeHelpers.rememberUpdated(longPress, composer);
            String openLabel = Drawing.stringResource(R.string.reader_action_open_illustration_lightbox, composer);
            // hasPath is false for a blank path; the content lambda receives it alongside the
            // path.
            boolean hasPath = !TextUtil.isBlank(path);
            Float knownRatio = AspectRatios.cachedRatio(path);
            int pathChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object ratioValue = composer.rememberedValue();
            // A fresh null state per path: when path changes (slot 0 code 4) a ratio measured for
            // the previous image is dropped, so it is not applied to the new one.
            if (pathChanged != 0 || ratioValue == ComposerEmptyHolder.empty) {
                ratioValue = ComposeHelpers.mutableValueOf(null);
                composer.updateRememberedValue(ratioValue);
            }
            MutableState measuredRatio = (MutableState) ratioValue;
            Float measured = (Float) measuredRatio.getValue();
            // A measured ratio wins over the cached one; both can be null.
            Float ratio = measured != null ? measured : knownRatio;
            // dirty >> 18 & 0xe moves modifier's code from slot 6 down to slot 0 of
            // boxWithConstraints.
            ConstraintBoxes.boxWithConstraints(modifier, Alignments.center,
                    ComposeLambdas.composableLambda(-706505513, new IllustrationContent(ratio, density, hasPath, path,
                            index, haptics, currentClick, style, alpha, shape, openLabel, measuredRatio,
                            currentLongPress), composer),
                    composer, dirty >> 18 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBlockContent(path, index, style, shape, alpha, onClick, modifier, longPress,
                    changed, defaults));
        }
    }

    /**
     * Renders one reader slot from its cache result. A CacheHit shows slot.page, or the content's
     * first page when that is null, through renderPageBlock; CacheLoading and CachePending share a
     * progress indicator and a loading line; CacheFailure shows the chapter title, the message and
     * an action row from ErrorActions. Any other result reaches Failures.unreachable. altTitle
     * falls back to an empty string and rightToLeft to false when defaults bits 0x20 and 0x40 are
     * set.
     */
    public static final void renderWindowSlot(ReaderSlot slot, PageStyle style, String clockText, PageRange range,
            boolean tagged, String altTitle, boolean rightToLeft, SuspendFunction2 onIllustrationClick,
            Action2 onErrorAction, Action onErrorRetry, Action2 onOpenLink, Composer composer, int changed,
            int changed1, int defaults) {
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompositeHash = NodeSetters.setCompositeHash;
        Function2 setLocals = NodeSetters.setLocals;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Alignment.Horizontal columnCenter = Alignments.columnCenter;
        Alignment center = Alignments.center;
        composer.startRestartGroup(607935069);
        int dirty;
        // slot is compared by identity when the caller sets bit 8, as renderPageContent does.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(slot) : composer.changedInstance(slot)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(clockText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(range) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tagged) ? 16384 : 8192;
        }
        int altTitleDefault = defaults & 0x20;
        if (altTitleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(altTitle) ? 131072 : 65536;
        }
        int rightToLeftDefault = defaults & 0x40;
        if (rightToLeftDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(rightToLeft) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onIllustrationClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onErrorAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onErrorRetry) ? 536870912 : 268435456;
        }
        // onOpenLink, the eleventh parameter, takes slot 0 of the second word.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onOpenLink) ? 4 : 2) : changed1;
        String effectiveAltTitle;
        // (dirty1 & 3) != 2 treats the second word as changed unless onOpenLink reports unchanged
        // with the force bit clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are resolved only on the executed path; the skipped path keeps altTitle as
            // given.
            if (altTitleDefault != 0) {
                effectiveAltTitle = "";
            } else {
                effectiveAltTitle = altTitle;
            }
            if (rightToLeftDefault != 0) {
                rightToLeft = false;
            }
            CacheResult result = slot.result;
            if (result instanceof CacheHit) {
                composer.startReplaceGroup(-882847917);
                PageLayout slotPage = slot.page;
                // page is null only when slot.page is null and the content has no pages; an empty
                // group then renders nothing.
                PageLayout page = slotPage == null
                        ? (PageLayout) Lists.firstOrNull(((CacheHit) result).content.pages) : slotPage;
                if (page != null) {
                    composer.startReplaceGroup(-882746361);
                    ChapterListItem chapter = ((CacheHit) result).chapter;
                    // The header title joins the volume title and chapter title with a middle-dot
                    // separator before the character replacement.
                    String headerTitle = TextUtil.replaceChars(
                            Strings.join3(chapter.volumeTitle, " \u00b7 ", chapter.title), ' ', '\u00b7');
                    // canvasKey is the slot kind's enum name, an underscore and the slot index, so
                    // kind K at index 3 gives 'K_3'.
                    String canvasKey = slot.kind.name() + "_" + slot.index;
                    // Re-packs the codes for renderPageBlock: altTitle and rightToLeft shift down
                    // by 12 from slots 5 and 6 into slots 1 and 2; the shift by 9 moves style,
                    // clockText, range and tagged from slots 1 to 4 into 4 to 7;
                    // onIllustrationClick moves from slot 7 to 9 by a shift of 6. 0x1000 requests
                    // identity comparison of page. title and canvasKey stay zero, so
                    // renderPageBlock compares them itself.
                    int shifted = dirty << 9;
                    renderPageBlock(headerTitle, effectiveAltTitle, rightToLeft, page, style, clockText, range, tagged,
                            canvasKey, onIllustrationClick, composer,
                            dirty >> 12 & 0x3f0 | 0x1000 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                            | shifted & 0x1c00000 | dirty << 6 & 0x70000000);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-882102491);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Loading and pending results share the loading view; of the remaining results
                // only CacheFailure is handled.
                boolean loading = result instanceof CacheLoading;
                Modifier root = ModifierRoot.instance;
                Function0 factory = NodeFactories.nodeConstructor;
                if (!loading && !(result instanceof CachePending)) {
                    if (!(result instanceof CacheFailure)) {
                        composer.startReplaceGroup(110070436);
                        composer.endReplaceGroup();
                        Failures.unreachable();
                        return;
                    }
                    composer.startReplaceGroup(-880865808);
                    CacheFailure failure = (CacheFailure) result;
                    ChapterListItem chapter = failure.chapter;
                    ContentErrorKind kind = failure.kind;
                    ContentErrorKind emptyContent = ContentErrorKind.EMPTY_SERVER_CONTENT;
                    String sourceUrl = null;
                    // A source link is offered only for empty server content with positive novel
                    // and chapter ids. It joins a constant web address with novelId / 1000,
                    // novelId, and chapterId plus '.htm'; novelId 2345, for example, yields the
                    // group segment 2. Otherwise sourceUrl stays null for ErrorActions.
                    if (kind == emptyContent) {
                        int novelId = chapter.novelId;
                        int chapterId = chapter.chapterId;
                        if (novelId > 0 && chapterId > 0) {
                            sourceUrl = StringFormat.joinNumber(chapterId, ".htm", StringFormat.joinIds(novelId / 1000,
                                    novelId, "https://www.wenku8.net/novel/", "/", "/"));
                        }
                    }
                    // Error and loading slots are padded 24 on all sides and carry distinct test
                    // tags.
                    Modifier slotModifier = TestTags.tag(Paddings.paddingAll(Sizes.fillMaxSize, 24.0F),
                            "reader_error_slot");
                    MeasureRule boxPolicy = Boxes.rememberBoxPolicy(center, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposeHelpers.materialize(composer, slotModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    ComposeExtras.setKeyHash(boxHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    // Error content stacks vertically with 12-unit gaps and is centered
                    // horizontally.
                    MeasurePolicy columnPolicy = Columns.columnPolicy(
                            new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 1)), columnCenter, composer,
                            54);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeHelpers.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeExtras.setKeyHash(columnHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    String chapterTitle = chapter.title;
                    long inkColor = style.inkColor;
                    CompositionLocal themeLocal = ReaderThemes.current;
                    TextStyle titleStyle = ((ReaderTheme) composer.consume(themeLocal)).typography.titleMedium;
                    Texts.text(chapterTitle, null, inkColor, 0L, FontWeights.medium, null, 0L, null,
                            new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129978);
                    String message = failure.message;
                    long secondaryColor = style.secondaryColor;
                    TextStyle bodyStyle = ((ReaderTheme) composer.consume(themeLocal)).typography.bodyMedium;
                    Texts.text(message, null, secondaryColor, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                    // Action buttons wrap in a flow row with 12-unit horizontal and 8-unit
                    // vertical spacing; ErrorActions receives the link, the open-link and error
                    // callbacks, the failed result and the retry callback.
                    UiOps.flowRow(null, new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 0)),
                            new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 1)), null, 0, 0,
                            ComposeLambdas.composableLambda(-1175865922,
                                    new ErrorActions(sourceUrl, onOpenLink, onErrorAction, result, onErrorRetry),
                                    composer),
                            composer, 1573296, 57);
                    GroupEnds.endGroups(composer, true, true, false);
                } else {
                    composer.startReplaceGroup(-881972136);
                    Modifier slotModifier = TestTags.tag(Paddings.paddingAll(Sizes.fillMaxSize, 24.0F),
                            "reader_loading_slot");
                    MeasureRule boxPolicy = Boxes.rememberBoxPolicy(center, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposeHelpers.materialize(composer, slotModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    ComposeExtras.setKeyHash(boxHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.center, columnCenter, composer, 48);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeHelpers.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeExtras.setKeyHash(columnHash, composer, setCompositeHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    // E-ink styles use the plain circular indicator; other styles use the wavy
                    // one.
                    if (style.eink) {
                        composer.startReplaceGroup(1087767838);
                        ProgressIndicators.circular(null, style.inkColor, 0.0F, 0, 0.0F, composer, 0, 61);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1087879066);
                        WavyProgress.indicator(null, style.inkColor, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composer,
                                0);
                        composer.endReplaceGroup();
                    }
                    Spacers.spacer(composer, Sizes.height(root, 16.0F));
                    // The loading line is a constant prefix plus the chapter title taken from the
                    // loading or pending result.
                    String loadingText = StringFormat.prefix("\u6b63\u5728\u6392\u7248\uff1a", result.chapter().title);
                    long secondaryColor = style.secondaryColor;
                    TextStyle bodyStyle = ((ReaderTheme) composer.consume(ReaderThemes.current)).typography
                            .bodyMedium;
                    Texts.text(loadingText, null, secondaryColor, 0L, null, null, 0L, null, new TextAlignValue(3), 0L,
                            0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                    GroupEnds.endGroups(composer, true, true, false);
                }
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restarter receives altTitle as given rather than a resolved
            // default.
            effectiveAltTitle = altTitle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotRestarter(slot, style, clockText, range, tagged, effectiveAltTitle, rightToLeft,
                    onIllustrationClick, onErrorAction, onErrorRetry, onOpenLink, changed, changed1, defaults));
        }
    }

    /**
     * Top-level reader surface. It resolves the effective mode and layout flags, keeps an HH:mm
     * clock state with a lifecycle-bound ticker, and picks the paper texture. It then emits one
     * Box with the paper background drawn behind, tap and drag pointer handlers, an optional
     * background image, and either renderPageContent for the continuous list or a horizontal pager
     * of ChapterPageContent pages. Change codes live in three words of ten, ten and six slots.
     */
    public static final void renderReaderViewport(ReaderMode mode, ReaderWindowSnapshot snapshot, PagerModel pager,
            PageStyle style, int textSize, int lineSpacing, int paragraphSpacing, int sidePadding,
            boolean gesturesEnabled, PageRange range, PageCursor cursor, PaperTexture texture, PageSettings settings,
            boolean dualPage, Float spineOffset, String altTitle, Action2 onTapAction, Action2 onDrag,
            SuspendFunction2 onIllustrationClick, SuspendFunction2 onProgress, Action onMenuRequest,
            Action onContentTap, Action2 onErrorAction, Action onErrorRetry, Action2 onOpenLink, Modifier modifier,
            Composer composer, int changed) {
        // effectiveMode starts as mode and may switch to EINK_INSTANT below; mode itself goes to
        // the restarter as received.
        ReaderMode effectiveMode = mode;
        File backgroundFile = style.background;
        boolean textured = style.textured;
        composer.startRestartGroup(-1640659727);
        // Each parameter is compared directly and changed is only ORed in, so caller bits can add
        // the force bit but cannot mark a parameter as known.
        int dirtyMode = changed | (composer.changed(mode.ordinal()) ? 4 : 2)
                | (composer.changedInstance(snapshot) ? 32 : 16);
        int dirtyPager = dirtyMode | (composer.changed(pager) ? 256 : 128);
        int dirtyStyle = dirtyPager | (composer.changedInstance(style) ? 2048 : 1024);
        int dirtyTextSize = dirtyStyle | (composer.changed(textSize) ? 16384 : 8192);
        int dirtyLineSpacing = dirtyTextSize | (composer.changed(lineSpacing) ? 131072 : 65536);
        int dirtyParagraph = dirtyLineSpacing | (composer.changed(paragraphSpacing) ? 1048576 : 524288);
        int dirtyPadding = dirtyParagraph | (composer.changed(sidePadding) ? 8388608 : 4194304);
        int dirtyGestures = dirtyPadding | (composer.changed(gesturesEnabled) ? 67108864 : 33554432);
        int dirty0 = dirtyGestures | (composer.changed(range) ? 536870912 : 268435456);
        int dirty1 = 0x40 | (composer.changed(cursor) ? 4 : 2) | (composer.changedInstance(texture) ? 32 : 16)
                | (composer.changed(settings) ? 256 : 128) | (composer.changed(dualPage) ? 2048 : 1024)
                | (composer.changed(spineOffset) ? 16384 : 8192) | (composer.changed(altTitle) ? 131072 : 65536)
                | (composer.changedInstance(onTapAction) ? 1048576 : 524288)
                | (composer.changedInstance(onDrag) ? 8388608 : 4194304)
                | (composer.changedInstance(onIllustrationClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onProgress) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onMenuRequest) ? 4 : 2)
                | (composer.changedInstance(onContentTap) ? 32 : 16)
                | (composer.changedInstance(onErrorAction) ? 256 : 128)
                | (composer.changedInstance(onErrorRetry) ? 2048 : 1024)
                | (composer.changedInstance(onOpenLink) ? 16384 : 8192) | 0x30000;
        Modifier effectiveModifier;
        // All three words are checked: dirty0 and dirty1 with ten slots each, and dirty2 with six
        // slots (mask 0x12493, all-unchanged 0x12492).
        if (composer.shouldExecute((dirty0 & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty0 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                effectiveModifier = modifier;
            } else {
                effectiveModifier = modifier;
            }
            composer.endDefaults();
            // The e-ink flag is read before the mode is resolved, since it decides whether
            // animated modes are replaced.
            boolean eink = (Boolean) composer.consume(EinkLocals.enabled);
            ReaderMode vertical = ReaderMode.VERTICAL_BUNKOBON;
            ReaderMode continuous = ReaderMode.CONTINUOUS_SCROLL;
            // E-ink displays replace animated page modes with instant page flips.
            if (eink && mode != continuous && mode != vertical) {
                effectiveMode = ReaderMode.EINK_INSTANT;
            }
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(Locals.density);
            boolean isVertical;
            if (effectiveMode == vertical) {
                isVertical = true;
            } else {
                isVertical = false;
            }
            boolean showDual;
            // Dual layout, and with it the spine offset, applies only outside continuous mode;
            // spine is null otherwise.
            if (dualPage && effectiveMode != continuous) {
                showDual = true;
            } else {
                showDual = false;
            }
            Float spine;
            if (showDual) {
                spine = spineOffset;
            } else {
                spine = null;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.owner);
            // The clock string is seeded from the clock function on first composition and whenever
            // that function changes; ClockTicker then receives the state with context and
            // lifecycle owner and is registered through disposableEffect keyed on all three.
            Action clock = (Action) composer.consume(ReaderPageComposer.pageStyleLocal);
            boolean clockChanged = composer.changed(clock);
            Object clockValue = composer.rememberedValue();
            Object empty = ComposerEmptyHolder.empty;
            if (clockChanged || clockValue == empty) {
                long now = ((Number) clock.invoke()).longValue();
                // Example: a time of 9:05 formats as '09:05' with the HH:mm pattern in the default
                // locale.
                String formatted = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(now));
                clockValue = ComposeHelpers.mutableValueOf(formatted);
                composer.updateRememberedValue(clockValue);
            }
            State clockState = (MutableState) clockValue;
            boolean tickerChanged = composer.changed(clockState) | composer.changed(clock)
                    | composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object tickerValue = composer.rememberedValue();
            State clockRef;
            if (!tickerChanged && tickerValue != empty) {
                clockRef = clockState;
            } else {
                tickerValue = new ClockTicker(context, lifecycleOwner, clock, clockRef = clockState, (byte) 10);
                composer.updateRememberedValue(tickerValue);
            }
            AnimateScroll.disposableEffect(context, lifecycleOwner, clock, (Action2) tickerValue, composer);
            String clockText = (String) clockRef.getValue();
            // rememberPaperTexture is called on every composition so its group is always present;
            // it loads the bundled texture only when the style is textured and no texture was
            // passed. A passed texture wins when textured, and a non-textured style uses no
            // texture at all.
            PaperTexture effectiveTexture = rememberPaperTexture(texture == null && textured, composer);
            if (textured) {
                if (texture != null) {
                    effectiveTexture = texture;
                }
            } else {
                effectiveTexture = null;
            }
            // The updated states let the remembered pointer handlers reach the newest callbacks
            // without being rebuilt for each new lambda.
            MutableState currentTapAction = ComposeHelpers.rememberUpdated(onTapAction, composer);
            int dirty1Shifted = dirty1 >> 21;
            MutableState currentDrag = ComposeHelpers.rememberUpdated(onDrag, composer);
            Modifier fillMaxSize = Sizes.fillMaxSize;
            Modifier filled = effectiveModifier.then(fillMaxSize);
            // The paper background is drawn behind the content through drawBehind and is rebuilt
            // when style, texture or spine change.
            boolean backgroundChanged = composer.changedInstance(style) | composer.changedInstance(effectiveTexture)
                    | composer.changed(spine);
            Object backgroundDrawer = composer.rememberedValue();
            if (backgroundChanged || backgroundDrawer == empty) {
                backgroundDrawer = new PaperBackgroundDrawer(style, effectiveTexture, spine, (byte) 25);
                composer.updateRememberedValue(backgroundDrawer);
            }
            Modifier viewportModifier = TestTags.tag(DrawModifiers.drawBehind(filled, (Action2) backgroundDrawer),
                    "reader_viewport_container");
            // tapKeys are the pointer-input keys for mode, vertical flag, dual flag and pager; the
            // handler object is rebuilt on those and on a new tap-action state. (dirty0 & 0x380)
            // == 256 is the changed code for pager in slot 2.
            Object[] tapKeys = {effectiveMode, isVertical, showDual, pager};
            boolean tapChanged = composer.changed(effectiveMode.ordinal()) | (dirty0 & 0x380) == 256
                    | composer.changed(isVertical) | composer.changed(showDual)
                    | composer.changed(currentTapAction);
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                boolean dualRef;
                ReaderMode modeRef;
                boolean verticalRef;
                tapValue = new ViewportTapHandler(modeRef = effectiveMode, pager, verticalRef = isVertical,
                        dualRef = showDual, currentTapAction);
                effectiveMode = modeRef;
                isVertical = verticalRef;
                showDual = dualRef;
                composer.updateRememberedValue(tapValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapValue;
            PointerKey unitKey = PointerInputs.unitKey;
            Modifier tapModifier = viewportModifier.then(new PointerInputElement(null, null, tapKeys, handler, 3));
            Boolean gestureKey = gesturesEnabled;
            Float densityKey = density.getDensity();
            // (dirty0 & 0xe000000) == 67108864 is the changed code for gesturesEnabled in slot 8;
            // the drag input is keyed on gesturesEnabled and the density value.
            boolean dragChanged = (dirty0 & 0xe000000) == 67108864 | composer.changed(density)
                    | composer.changed(currentDrag);
            Object dragValue = composer.rememberedValue();
            if (dragChanged || dragValue == empty) {
                dragValue = new ViewportDragHandler(gesturesEnabled, density, currentDrag);
                composer.updateRememberedValue(dragValue);
            }
            Modifier gestureModifier = PointerInputs.pointerInputKeys(tapModifier, gestureKey, densityKey,
                    (PointerInputEventHandler) dragValue);
            MeasureRule boxPolicy = Boxes.rememberBoxPolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materialize(composer, gestureModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            NodeUpdater.set(NodeSetters.setCompositeHash, composer, boxHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, boxMaterialized);
            // A background image fills the box and is then covered by the paper color at 0.72
            // alpha, muting it under the text.
            if (backgroundFile != null) {
                composer.startReplaceGroup(-570952729);
                Drawing.asyncImage(backgroundFile, null, fillMaxSize, composer, 1573296, 1976);
                Boxes.box(Backgrounds.background(fillMaxSize, ColorValue.withAlpha(0.72F, style.paperColor),
                        UiOps.rectangleShape), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-570445321);
                composer.endReplaceGroup();
            }
            // Dispatch by the effective mode's ordinal: ordinal 3 renders the continuous list,
            // ordinals 0, 1, 2, 4 and 5 share the pager branch, and any other ordinal reaches
            // Failures.unreachable.
            int ordinal = effectiveMode.ordinal();
            modes: {
                if (ordinal != 0 && (ordinal != 1 && ordinal != 2)) {
                    if (ordinal == 3) {
                        composer.startReplaceGroup(-570323956);
                        // (dirty1 & 0x380000) == 1048576 is the changed code of onTapAction in
                        // slot 6 of the second word; ContinuousTapAction adapts it to the
                        // no-argument onTap that renderPageContent takes.
                        int tapActionChanged = (dirty1 & 0x380000) == 1048576 ? 1 : 0;
                        Object continuousTap = composer.rememberedValue();
                        if (tapActionChanged != 0 || continuousTap == empty) {
                            continuousTap = new ContinuousTapAction(onTapAction, (byte) 6);
                            composer.updateRememberedValue(continuousTap);
                        }
                        Action onTap = (Action) continuousTap;
                        int shifted0 = dirty0 << 6;
                        int shifted2 = dirty2 << 9;
                        // Re-packs codes for renderPageContent: snapshot moves from slot 1 to 0,
                        // style from 3 to 1, range from 9 to 3; cursor and settings come from
                        // dirty1 slots 0 and 2; the four size values shift up by 6 into slots 6 to
                        // 9; clockText's slot stays zero so it is compared there. 8 requests
                        // identity comparison of snapshot. The second word takes
                        // onIllustrationClick and onProgress from dirty1 >> 21 and the other
                        // callbacks from dirty2 << 9, leaving onTap to be compared.
                        renderPageContent(snapshot, style, clockText, range, cursor, settings, textSize, lineSpacing,
                                paragraphSpacing, sidePadding, onTap, onIllustrationClick, onProgress, onMenuRequest,
                                onContentTap, onErrorAction, onErrorRetry, onOpenLink, composer,
                                8 | dirty0 >> 3 & 0xe | dirty0 >> 6 & 0x70 | dirty0 >> 18 & 0x1c00
                                | dirty1 << 12 & 0xe000 | dirty1 << 9 & 0x70000 | shifted0 & 0x380000
                                | shifted0 & 0x1c00000 | shifted0 & 0xe000000 | shifted0 & 0x70000000,
                                dirty1Shifted & 0x3f0 | shifted2 & 0x1c00 | 0xe000 & shifted2 | 0x70000 & shifted2
                                | 0x380000 & shifted2 | shifted2 & 0x1c00000);
                        composer.endReplaceGroup();
                        break modes;
                    }
                    if (ordinal != 4 && ordinal != 5) {
                        composer.startReplaceGroup(1089983104);
                        composer.endReplaceGroup();
                        Failures.unreachable();
                        return;
                    }
                }
                composer.startReplaceGroup(-568802693);
                int pagerOrdinal = effectiveMode.ordinal();
                FlingSpec fling;
                // Fling behaviour by ordinal: 2 uses the theme motion's pager spec, 5 passes
                // UiOps.tween(0, 6, null), and the rest use rememberFling's defaults. dirty0 >> 6
                // & 0xe carries pager's code from slot 2 to slot 0.
                if (pagerOrdinal != 2) {
                    if (pagerOrdinal != 5) {
                        composer.startReplaceGroup(1090044204);
                        fling = ComposeHelpers.rememberFling(pager, null, null, composer, dirty0 >> 6 & 0xe | 0x30000,
                                30);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1090030434);
                        fling = ComposeHelpers.rememberFling(pager, null, UiOps.tween(0, 6, null), composer,
                                dirty0 >> 6 & 0xe | 0x30c00, 22);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(1090037525);
                    fling = ComposeHelpers.rememberFling(pager, null,
                            ((ReaderTheme) composer.consume(ReaderThemes.current)).motion.pagerSpec(), composer,
                            dirty0 >> 6 & 0xe | 0x30000, 22);
                    composer.endReplaceGroup();
                }
                Modifier pagerModifier = TestTags.tag(fillMaxSize, "reader_paged_horizontal_pager");
                // (dirty0 & 0x70) == 32 is snapshot's changed code; with bit 0x40 set the slot
                // code is not final and snapshot is compared by identity. PagerKeyProvider is
                // rebuilt for a new snapshot.
                int snapshotChanged = (dirty0 & 0x70) == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(snapshot) ? 1 : 0;
                Object keyProvider = composer.rememberedValue();
                if (snapshotChanged != 0 || keyProvider == empty) {
                    keyProvider = new PagerKeyProvider(snapshot, (byte) 0);
                    composer.updateRememberedValue(keyProvider);
                }
                boolean verticalKey;
                // isVertical goes both to the pager call and into the page content, which also
                // captures showDual, spine, the effective mode, texture and clockText, so every
                // page shows the same clock.
                Paddings.horizontalPager(pager, pagerModifier, null, null, 1, 0.0F, null, fling, false,
                        verticalKey = isVertical, (Action2) keyProvider, null, null, null, null,
                        ComposeLambdas.composableLambda(532348938, new ChapterPageContent(snapshot, pager, showDual, spine,
                                effectiveMode, style, effectiveTexture, settings, clockText, range, altTitle,
                                verticalKey, onIllustrationClick, onErrorAction, onErrorRetry, onOpenLink), composer),
                        composer, dirty0 >> 6 & 0xe | 0x6030, 196608, 31084);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewportRestarter(mode, snapshot, pager, style, textSize, lineSpacing, paragraphSpacing,
                    sidePadding, gesturesEnabled, range, cursor, texture, settings, dualPage, spineOffset, altTitle,
                    onTapAction, onDrag, onIllustrationClick, onProgress, onMenuRequest, onContentTap, onErrorAction,
                    onErrorRetry, onOpenLink, effectiveModifier, changed));
        }
    }

    /**
     * Draw-scope routine for one frame of a page turn; progressProvider yields a signed progress.
     * At a magnitude of 0.999 or more nothing is drawn. With bookCurl the page splits at the spine
     * and one leaf is folded by scaling around it, with leaf shadow and spine shade; without it,
     * negative progress reveals the right part and positive progress cuts the page at a moving
     * edge with a shaded fold. The paper background is painted before each drawContent unless
     * backgroundDrawn is set.
     */
    public static final Unit drawPageCurl(Action progressProvider, boolean bookCurl, Float spineOffset,
            boolean backgroundDrawn, long paperColor, PaperTexture texture, Float textureSpine, boolean softShade,
            DrawContext scope) {
        DrawState drawState = scope.drawState;
        CanvasHolder holder = drawState.canvasHolder;
        // progressProvider is invoked once per frame; its Number is used as a float.
        float progress = ((Number) progressProvider.invoke()).floatValue();
        float magnitude = Math.abs(progress);
        Unit done = Unit.INSTANCE;
        if (!(magnitude >= 0.999F)) {
            if (bookCurl) {
                // The spine falls back to half the width. Width is the upper 32 bits of the packed
                // size read as a float, and height the lower 32.
                float spine = spineOffset != null ? spineOffset.floatValue()
                        : Float.intBitsToFloat((int) (drawState.size() >> 32)) * 0.5F;
                long size = drawState.size();
                PaintScope paintScope = drawState;
                float width = Float.intBitsToFloat((int) (size >> 32));
                CurlFrame frame;
                // A zero-width canvas yields OFF_STAGE, and progress within ±0.001 counts as
                // settled.
                if (!(width <= 0.0F) && !(Math.abs(progress) >= 0.999F)) {
                    float limit = width - 1.0F;
                    // spineX is kept at least 1 unit inside both edges: on a 1000-wide page a
                    // spine of 0 becomes 1 and 1200 becomes 999.
                    float spineX = MathUtil.clampFloat(spine, 1.0F, limit < 1.0F ? 1.0F : limit);
                    if (Math.abs(progress) <= 0.001F) {
                        frame = new CurlFrame(CurlPhase.SETTLED, spineX, 0.0F, width, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                false, 2032);
                    } else {
                        // leftWidth and rightWidth are the leaf widths on each side of the spine,
                        // each at least 1.
                        float leftWidth;
                        if (spineX < 1.0F) {
                            leftWidth = 1.0F;
                        } else {
                            leftWidth = spineX;
                        }
                        float rightWidth = width - spineX;
                        if (rightWidth < 1.0F) {
                            rightWidth = 1.0F;
                        }
                        // Forward first half, the right leaf folds in with fold = cos(p·π). With p
                        // = 0.25, width 1000 and spine 500: fold 0.707, lift 0.5, leaf edge 500 +
                        // 500·0.707 = 853.6, shade 0.293·0.22 = 0.064, shadow span 500·0.18·0.5 =
                        // 45 starting at 455, shadow alpha 0.5·0.24·0.5 = 0.06.
                        if (progress > 0.001F && progress <= 0.5F) {
                            float fold = MathUtil.clampFloat(
                                    (float) Math.cos(MathUtil.clampFloat(progress * 2.0F, 0.0F, 1.0F)
                                            * 1.5707963267948966), 0.0F, 1.0F);
                            float lift = MathUtil.clampFloat(1.0F - fold * fold, 0.0F, 1.0F);
                            float edge = MathUtil.clampFloat(rightWidth * fold + spineX, spineX, width);
                            float shade = MathUtil.clampFloat((1.0F - fold) * 0.22F, 0.0F, 0.22F);
                            float shadowSpan = leftWidth * 0.18F * lift;
                            float shadowWidth = !(shadowSpan > leftWidth) ? shadowSpan : leftWidth;
                            float shadowAlpha = MathUtil.clampFloat(lift * 0.24F * lift, 0.0F, 0.24F);
                            float shadowStartRaw = spineX - shadowWidth;
                            float shadowStart = shadowStartRaw < 0.0F ? 0.0F : shadowStartRaw;
                            frame = new CurlFrame(CurlPhase.STATIC_LEFT_WITH_FOLDING_RIGHT_LEAF, spineX, 0.0F, spineX,
                                    fold, edge, shade, shadowStart, spineX, shadowAlpha, false);
                        } else if (progress <= -0.5F) {
                            double angle = MathUtil.clampFloat(MathUtil.clampFloat(progress + 1.0F, 0.0F, 0.5F) * 2.0F,
                                    0.0F, 1.0F) * 1.5707963267948966;
                            float fold = MathUtil.clampFloat((float) Math.cos(angle), 0.0F, 1.0F);
                            float sine = MathUtil.clampFloat((float) Math.sin(angle), 0.0F, 1.0F);
                            float lift = MathUtil.clampFloat(1.0F - fold * fold, 0.0F, 1.0F);
                            float edge = MathUtil.clampFloat(rightWidth * fold + spineX, spineX, width);
                            float room = width - edge;
                            if (room < 0.0F) {
                                room = 0.0F;
                            }
                            float shadowSpan = rightWidth * 0.18F * sine;
                            float shadowWidth = !(shadowSpan > room) ? shadowSpan : room;
                            float shadowAlpha = MathUtil.clampFloat(lift * 0.24F, 0.0F, 0.24F);
                            float shadowEndRaw = edge + shadowWidth;
                            float shadowEnd = shadowEndRaw > width ? width : shadowEndRaw;
                            frame = new CurlFrame(CurlPhase.REVEALED_RIGHT_UNDERNEATH, spineX, edge, width, fold, edge,
                                    edge, shadowEnd, shadowAlpha, true, 64);
                        } else if (progress > 0.5F) {
                            double angle = MathUtil.clampFloat((progress - 0.5F) * 2.0F, 0.0F, 1.0F)
                                    * 1.5707963267948966;
                            float fold = MathUtil.clampFloat((float) Math.sin(angle), 0.0F, 1.0F);
                            float cosine = MathUtil.clampFloat((float) Math.cos(angle), 0.0F, 1.0F);
                            float lift = MathUtil.clampFloat(1.0F - fold * fold, 0.0F, 1.0F);
                            float edge = MathUtil.clampFloat(spineX - leftWidth * fold, 0.0F, spineX);
                            float shadowSpan = leftWidth * 0.18F * cosine;
                            float room;
                            if (edge < 0.0F) {
                                room = 0.0F;
                            } else {
                                room = edge;
                            }
                            float shadowWidth = shadowSpan > room ? room : shadowSpan;
                            float shadowAlpha = MathUtil.clampFloat(lift * 0.24F, 0.0F, 0.24F);
                            float shadowStartRaw = edge - shadowWidth;
                            float shadowStart = shadowStartRaw < 0.0F ? 0.0F : shadowStartRaw;
                            frame = new CurlFrame(CurlPhase.REVEALED_LEFT_UNDERNEATH, spineX, 0.0F, edge, fold, edge,
                                    shadowStart, edge, shadowAlpha, false, 64);
                        } else {
                            // Backward with -0.5 < p < -0.001: fold = sin((2p + 1)·π/2) grows from
                            // 0 at p = -0.5 toward 1 near zero, so the left leaf opens back out
                            // from the spine while the right side stays in place.
                            float fold = MathUtil.clampFloat((float) Math.sin(
                                    MathUtil.clampFloat(progress * 2.0F + 1.0F, 0.0F, 1.0F) * 1.5707963267948966),
                                    0.0F, 1.0F);
                            float lift = MathUtil.clampFloat(1.0F - fold * fold, 0.0F, 1.0F);
                            float edge = MathUtil.clampFloat(spineX - leftWidth * fold, 0.0F, spineX);
                            float shade = MathUtil.clampFloat((1.0F - fold) * 0.22F, 0.0F, 0.22F);
                            float shadowSpan = rightWidth * 0.18F * lift;
                            float shadowWidth = !(shadowSpan > rightWidth) ? shadowSpan : rightWidth;
                            float shadowAlpha = MathUtil.clampFloat(lift * 0.24F * lift, 0.0F, 0.24F);
                            float shadowEndRaw = spineX + shadowWidth;
                            float shadowEnd = shadowEndRaw > width ? width : shadowEndRaw;
                            frame = new CurlFrame(CurlPhase.STATIC_RIGHT_WITH_UNFOLDING_LEFT_LEAF, spineX, spineX, width,
                                    fold, edge, shade, spineX, shadowEnd, shadowAlpha, true);
                        }
                    }
                } else {
                    frame = new CurlFrame(CurlPhase.OFF_STAGE, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false,
                            2044);
                }
                // Drawing follows the phase ordinal: 0 draws the whole page, 1 draws nothing, 2
                // and 5 draw the clipped static part and then the scaled leaf with spine shade,
                // and 3 and 4 draw only the clipped part with its leaf shadow.
                int phase = frame.phase.ordinal();
                if (phase == 0) {
                    if (!backgroundDrawn) {
                        drawPaperBackground(scope, paperColor, texture, textureSpine);
                    }
                    scope.drawContent();
                    return done;
                }
                if (phase != 1) {
                    float spineX = frame.spineX;
                    float clipEnd = frame.clipEnd;
                    float clipStart = frame.clipStart;
                    float leafEdge = frame.leafEdge;
                    float foldScale = frame.foldScale;
                    if (phase != 2) {
                        if (phase != 3) {
                            if (phase != 4) {
                                if (phase != 5) {
                                    Failures.unreachable();
                                    return null;
                                }
                                // A clipped part 0.5 units wide or less is not drawn.
                                if (clipEnd - clipStart > 0.5F) {
                                    holder.canvas().save();
                                    CanvasClips.clipSpan(holder.canvas(), clipStart, clipEnd,
                                            Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)));
                                    if (!backgroundDrawn) {
                                        drawPaperBackground(scope, paperColor, texture, textureSpine);
                                    }
                                    scope.drawContent();
                                    drawLeafShadow(scope, frame);
                                    holder.canvas().restore();
                                }
                                // The leaf is drawn only while foldScale exceeds 0.004 and it
                                // spans more than 0.5 units.
                                if (foldScale > 0.004F && spineX - leafEdge > 0.5F) {
                                    holder.canvas().save();
                                    // Scaling about the spine: translate to spineX, scale x by
                                    // foldScale, translate back, so with foldScale 0.5 a point 200
                                    // left of the spine lands 100 left of it. The clip is set
                                    // inside this transform, so it is compressed as well.
                                    holder.canvas().translate(spineX, 0.0F);
                                    holder.canvas().scale(foldScale, 1.0F);
                                    holder.canvas().translate(-spineX, 0.0F);
                                    CanvasClips.clipSpan(holder.canvas(), 0.0F, spineX,
                                            Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)));
                                    if (!backgroundDrawn) {
                                        drawPaperBackground(scope, paperColor, texture, textureSpine);
                                    }
                                    scope.drawContent();
                                    holder.canvas().restore();
                                    float leafShade = frame.leafShade;
                                    drawSpineShade(scope, frame.leafEdge, frame.spineX, false, leafShade, softShade);
                                    return done;
                                }
                            } else if (clipEnd - clipStart > 0.5F) {
                                holder.canvas().save();
                                CanvasClips.clipSpan(holder.canvas(), clipStart, clipEnd,
                                        Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)));
                                if (!backgroundDrawn) {
                                    drawPaperBackground(scope, paperColor, texture, textureSpine);
                                }
                                scope.drawContent();
                                drawLeafShadow(scope, frame);
                                holder.canvas().restore();
                                return done;
                            }
                        } else if (clipEnd - clipStart > 0.5F) {
                            holder.canvas().save();
                            CanvasClips.clipSpan(holder.canvas(), clipStart, clipEnd,
                                    Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)));
                            if (!backgroundDrawn) {
                                drawPaperBackground(scope, paperColor, texture, textureSpine);
                            }
                            scope.drawContent();
                            drawLeafShadow(scope, frame);
                            holder.canvas().restore();
                            return done;
                        }
                    } else {
                        // Right-leaf case: the static part is drawn first, then the content right
                        // of the spine is compressed toward it and shaded with rightLeaf true.
                        if (clipEnd - clipStart > 0.5F) {
                            holder.canvas().save();
                            CanvasClips.clipSpan(holder.canvas(), clipStart, clipEnd,
                                    Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)));
                            if (!backgroundDrawn) {
                                drawPaperBackground(scope, paperColor, texture, textureSpine);
                            }
                            scope.drawContent();
                            drawLeafShadow(scope, frame);
                            holder.canvas().restore();
                        }
                        if (foldScale > 0.004F && leafEdge - spineX > 0.5F) {
                            holder.canvas().save();
                            holder.canvas().translate(spineX, 0.0F);
                            holder.canvas().scale(foldScale, 1.0F);
                            holder.canvas().translate(-spineX, 0.0F);
                            CanvasClips.clipSpan(holder.canvas(), spineX,
                                    Float.intBitsToFloat((int) (paintScope.size() >> 32)),
                                    Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)));
                            if (!backgroundDrawn) {
                                drawPaperBackground(scope, paperColor, texture, textureSpine);
                            }
                            scope.drawContent();
                            holder.canvas().restore();
                            float leafShade = frame.leafShade;
                            drawSpineShade(scope, frame.spineX, frame.leafEdge, true, leafShade, softShade);
                            return done;
                        }
                    }
                }
            } else if (progress <= 0.001F) {
                // Non-book, backward: only the part from -progress·width to the right edge is
                // drawn; without a reveal range the whole page is drawn.
                RevealRange reveal = computeRevealRange(progress, Float.intBitsToFloat((int) (drawState.size() >> 32)));
                if (reveal == null) {
                    if (!backgroundDrawn) {
                        drawPaperBackground(scope, paperColor, texture, textureSpine);
                    }
                    scope.drawContent();
                    return done;
                }
                float revealStart = reveal.start;
                float revealEnd = reveal.end;
                // Example: width 1000 and progress -0.3 clip the content to 300..1000; a range of
                // 0.5 or less draws nothing.
                if (revealEnd - revealStart > 0.5F) {
                    holder.canvas().save();
                    CanvasClips.clipSpan(holder.canvas(), revealStart, revealEnd,
                            Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)));
                    if (!backgroundDrawn) {
                        drawPaperBackground(scope, paperColor, texture, textureSpine);
                    }
                    scope.drawContent();
                    holder.canvas().restore();
                    return done;
                }
            } else {
                // Non-book, forward: the page is cut at edge = width·(1 - progress), and a fold
                // bulge wide sits left of that edge.
                float edge = MathUtil.clampFloat(Float.intBitsToFloat((int) (drawState.size() >> 32)) * (1.0F - progress),
                        0.0F, Float.intBitsToFloat((int) (drawState.size() >> 32)));
                float maxBulge = Float.intBitsToFloat((int) (drawState.size() >> 32)) * 0.16F;
                // bulgeRaw peaks at mid-turn and is limited by the edge, which counts as at least
                // 1. Width 1000 at progress 0.5: edge 500, bulge 0.16·1000 + 18 = 178, fold start
                // 322. At progress 0.9: edge 100, bulgeRaw 50, bulge 50.
                float bulgeRaw = (1.0F - Math.abs(progress * 2.0F - 1.0F)) * maxBulge + 18.0F;
                float bulge;
                if (edge < 1.0F) {
                    bulge = 1.0F;
                } else {
                    bulge = edge;
                }
                if (!(bulgeRaw > bulge)) {
                    bulge = bulgeRaw;
                }
                holder.canvas().save();
                CanvasClips.clipSpan(holder.canvas(), 0.0F, edge,
                        Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)));
                if (!backgroundDrawn) {
                    drawPaperBackground(scope, paperColor, texture, textureSpine);
                }
                scope.drawContent();
                holder.canvas().restore();
                float foldStart = edge - bulge;
                if (foldStart < 0.0F) {
                    foldStart = 0.0F;
                }
                // A shadow 0.65 of the bulge falls right of the edge onto the revealed area,
                // limited to the room left; bulge 178 gives 115.7 within 500 of room. Widths of 1
                // unit or less are skipped.
                float shadowWidth = 0.65F * bulge;
                float room = Float.intBitsToFloat((int) (drawState.size() >> 32)) - edge;
                if (room < 0.0F) {
                    room = 0.0F;
                }
                if (shadowWidth > room) {
                    shadowWidth = room;
                }
                if (shadowWidth > 1.0F) {
                    ColorValue[] colors = new ColorValue[2];
                    long shadowColor = ColorValue.withAlpha(0.26F, -72057594037927936L);
                    colors[0] = new ColorValue(shadowColor);
                    colors[1] = new ColorValue(0L);
                    List list = ListUtil.listOf(colors);
                    long gradientStart = (long) Float.floatToRawIntBits(edge) << 32;
                    long gradientEnd = (long) Float.floatToRawIntBits(edge + shadowWidth) << 32;
                    GradientBrush brush = new GradientBrush(list, null, gradientStart, gradientEnd);
                    long topLeft = (long) Float.floatToRawIntBits(edge) << 32;
                    float height = Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL));
                    PaintScope.drawRectBrush(scope, brush, topLeft,
                            (long) Float.floatToRawIntBits(shadowWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, 120);
                }
                // The fold outline runs from the top of the edge to its bottom through a control
                // point left of foldStart, across to foldStart at the bottom, and back up through
                // a control point just right of foldStart.
                PathHolder foldShape = Paths.create();
                Path path = foldShape.path;
                foldShape.moveTo(edge, 0.0F);
                path.quadTo(foldStart - 0.12F * bulge, Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)) * 0.5F,
                        edge, Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)));
                foldShape.lineTo(foldStart, Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)));
                path.quadTo(bulge * 0.1F + foldStart, Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)) * 0.5F,
                        foldStart, 0.0F);
                foldShape.close();
                boolean shaderDrawn;
                // On API level 33 and above a RuntimeShader shades the fold; any Throwable,
                // including one from ShaderSupport.ensureSupported, is caught and leads to the
                // gradient below. The shader mixes between 0.86 and 1.08 times the paper color
                // along sin(t·π) across foldStart..edge at alpha 0.96, and fills the rectangle
                // rather than the path.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object outcome;
                    try {
                        ShaderSupport.ensureSupported();
                        RuntimeShader shader = new RuntimeShader("\nuniform float2 uFoldRange;\nlayout(color) uniform half4 uPaperColor;\n\nhalf4 main(float2 fragCoord) {\n    float span = max(1.0, uFoldRange.y - uFoldRange.x);\n    float t = clamp((fragCoord.x - uFoldRange.x) / span, 0.0, 1.0);\n    float cylinderLight = sin(t * 3.14159265);\n    half3 base = mix(uPaperColor.rgb * 0.86, min(half3(1.0), uPaperColor.rgb * 1.08), half(cylinderLight));\n    return half4(base, 0.96);\n}\n");
                        float minEnd = foldStart + 1.0F;
                        // The range end is raised to foldStart + 1 for a narrower fold, in line
                        // with the shader's own minimum span of 1.
                        shader.setFloatUniform("uFoldRange", foldStart, !(edge < minEnd) ? edge : minEnd);
                        shader.setColorUniform("uPaperColor", ColorConvert.toArgb(paperColor));
                        Paint paint = new Paint(1);
                        paint.setShader(shader);
                        NativeCanvases.nativeCanvas(drawState.canvasHolder.canvas()).drawRect(foldStart, 0.0F, edge,
                                Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)), paint);
                        outcome = Boolean.TRUE;
                    } catch (Throwable e) {
                        outcome = new FailureBox(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    shaderDrawn = (Boolean) (outcome instanceof FailureBox ? fallback : outcome);
                } else {
                    shaderDrawn = false;
                }
                // Gradient used without the shader: three stops, shadowColor, the paper color at
                // 0.96 and lightColor, across the fold and drawn inside the fold path.
                if (!shaderDrawn) {
                    ColorValue[] colors = new ColorValue[3];
                    long shadowColor = ColorValue.withAlpha(0.14F, -72057594037927936L);
                    colors[0] = new ColorValue(shadowColor);
                    long paperTint = ColorValue.withAlpha(0.96F, paperColor);
                    colors[1] = new ColorValue(paperTint);
                    long lightColor = ColorValue.withAlpha(0.28F, -4294967296L);
                    colors[2] = new ColorValue(lightColor);
                    List list = ListUtil.listOf(colors);
                    float minEnd = foldStart + 1.0F;
                    float gradientEndX = !(edge < minEnd) ? edge : minEnd;
                    long gradientStart = (long) Float.floatToRawIntBits(foldStart) << 32;
                    long gradientEnd = (long) Float.floatToRawIntBits(gradientEndX) << 32;
                    PaintScope.drawPathBrush(scope, foldShape, new GradientBrush(list, null, gradientStart, gradientEnd),
                            0.0F, null, 60);
                }
            }
        }
        return done;
    }

    /**
     * Returns text with one styled span, or plain text when highlight is off, start is negative,
     * or end is not past start. The span uses the ink color, bold weight and underline on the
     * style's highlight background.
     */
    public static final AnnotatedText buildHighlightedText(String text, int offset, boolean highlight, int start,
            int end, PageStyle style) {
        if (highlight && start >= 0 && end > start) {
            int length = text.length();
            int index = 0;
            // start and end are relative to offset and clamped into the text: length 20, offset 5,
            // start 2, end 6 give 7..11; offset 18 with the same start and end clamps both to 20,
            // and that empty span returns plain text.
            int spanStart = MathUtil.clampInt(offset + start, 0, length);
            int spanEnd = MathUtil.clampInt(offset + end, spanStart, text.length());
            if (spanEnd <= spanStart) {
                return new AnnotatedText(text);
            }
            StringBuilder builder = new StringBuilder(16);
            ArrayList list = new ArrayList<>();
            builder.append(text);
            long background = style.highlightColor();
            long inkColor = style.inkColor;
            FontWeight bold = FontWeights.bold;
            TextDecorationSpec underline = TextDecorationSpec.underline;
            SpanStyleSpec spanStyle = new SpanStyleSpec(inkColor, 0L, bold, null, null, null, null, 0L, null, null,
                    null, background, underline, null, 59386);
            list.add(new SpanRange(spanStyle, spanStart, spanEnd, 8));
            String built = builder.toString();
            int size = list.size();
            ArrayList ranges = new ArrayList<>(size);
            int count = list.size();
            // Each collected range is finished against the builder's length; a single range is
            // added above.
            for (; index < count; index++) {
                ranges.add(((SpanRange) list.get(index)).finish(builder.length()));
            }
            return new AnnotatedText(built, ranges);
        }
        return new AnnotatedText(text);
    }

    /**
     * Visible span of a page sliding away in a backward turn, from -progress·width to width;
     * progress -0.25 on width 800 gives 200..800. Null for a non-positive width or progress
     * outside the open interval (-0.999, -0.001).
     */
    public static final RevealRange computeRevealRange(float progress, float width) {
        if (!(width <= 0.0F) && !(progress >= -0.001F) && !(progress <= -0.999F)) {
            float start = MathUtil.clampFloat(-progress * width, 0.0F, width);
            return new RevealRange(start, width);
        }
        return null;
    }

    /**
     * Paints the frame's leaf shadow as a four-stop horizontal gradient across
     * shadowStart..shadowEnd at full height; skipped when 0.5 units wide or less or when its alpha
     * is at most 0.002.
     */
    public static final void drawLeafShadow(DrawContext scope, CurlFrame frame) {
        Float one = 1.0F;
        Float zero = 0.0F;
        float shadowEnd = frame.shadowEnd;
        float shadowStart = frame.shadowStart;
        float shadowWidth = shadowEnd - shadowStart;
        if (!(shadowWidth <= 0.5F)) {
            float alpha = frame.shadowAlpha;
            if (!(alpha <= 0.002F)) {
                GradientBrush brush;
                // shadowFromRight puts the darkest stop at the start and fades through 0.48 and
                // 0.14 of alpha to transparent; otherwise the ramp is mirrored, darkest at the
                // end. With alpha 0.2 the stops are 0.2, 0.096, 0.028 and 0.
                if (frame.shadowFromRight) {
                    Pair[] stops = new Pair[4];
                    long color0 = ColorValue.withAlpha(alpha, -72057594037927936L);
                    ColorValue stop0 = new ColorValue(color0);
                    stops[0] = new Pair(zero, stop0);
                    Float position1 = 0.28F;
                    long color1 = ColorValue.withAlpha(0.48F * alpha, -72057594037927936L);
                    ColorValue stop1 = new ColorValue(color1);
                    stops[1] = new Pair(position1, stop1);
                    Float position2 = 0.62F;
                    long color2 = ColorValue.withAlpha(alpha * 0.14F, -72057594037927936L);
                    ColorValue stop2 = new ColorValue(color2);
                    stops[2] = new Pair(position2, stop2);
                    ColorValue stop3 = new ColorValue(0L);
                    stops[3] = new Pair(one, stop3);
                    brush = GraphicsObjects.horizontalStops(stops, shadowStart, shadowEnd);
                } else {
                    Pair[] stops = new Pair[4];
                    ColorValue stop0 = new ColorValue(0L);
                    stops[0] = new Pair(zero, stop0);
                    Float position1 = 0.38F;
                    long color1 = ColorValue.withAlpha(0.14F * alpha, -72057594037927936L);
                    ColorValue stop1 = new ColorValue(color1);
                    stops[1] = new Pair(position1, stop1);
                    Float position2 = 0.72F;
                    long color2 = ColorValue.withAlpha(0.48F * alpha, -72057594037927936L);
                    ColorValue stop2 = new ColorValue(color2);
                    stops[2] = new Pair(position2, stop2);
                    long color3 = ColorValue.withAlpha(alpha, -72057594037927936L);
                    ColorValue stop3 = new ColorValue(color3);
                    stops[3] = new Pair(one, stop3);
                    brush = GraphicsObjects.horizontalStops(stops, shadowStart, shadowEnd);
                }
                // The top-left packs x into the upper 32 bits with y = 0 below; the size packs
                // width and height the same way.
                long topLeft = (long) Float.floatToRawIntBits(shadowStart) << 32;
                float height = Float.intBitsToFloat((int) (scope.drawState.size() & 0xffffffffL));
                PaintScope.drawRectBrush(scope, brush, topLeft,
                        (long) Float.floatToRawIntBits(shadowWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        0.0F, null, 120);
            }
        }
    }

    /**
     * Darkens a leaf between start and end, heaviest on the spine side, then draws a thin edge
     * line. Skipped for spans of 0.5 or less or shadeAlpha at most 0.002; softShade raises the
     * shade by 15% but uses a fainter edge line.
     */
    public static final void drawSpineShade(DrawContext scope, float start, float end, boolean rightLeaf,
            float shadeAlpha, boolean softShade) {
        DrawState drawState = scope.drawState;
        Float zero = 0.0F;
        Float one = 1.0F;
        float span = end - start;
        if (!(span <= 0.5F) && !(shadeAlpha <= 0.002F)) {
            float alpha;
            if (softShade) {
                alpha = 1.15F * shadeAlpha;
            } else {
                alpha = shadeAlpha;
            }
            float lineStart;
            boolean shaderDrawn;
            // The shader takes u as the fraction of the distance from the spine, adds a crease
            // term 0.65·α·e^(-6u) and a tilt term α·(0.45 + 0.55·(1 - 0.35·sin(uπ))), and clamps
            // the sum to 0.38 as black alpha. At u = 0 with α = 0.2 that is 0.13 + 0.2 = 0.33. Any
            // Throwable leads to the gradient below.
            if (Build.VERSION.SDK_INT >= 33) {
                Object outcome;
                evaluated: {
                    Throwable error;
                    failed: {
                        try {
                            ShaderSupport.ensureSupported();
                            RuntimeShader shader = new RuntimeShader("\nuniform float2 uLeafRange;\nuniform float uIsRightLeaf;\nuniform float uShadeAlpha;\n\nhalf4 main(float2 fragCoord) {\n    float span = max(1.0, uLeafRange.y - uLeafRange.x);\n    float rawU = clamp((fragCoord.x - uLeafRange.x) / span, 0.0, 1.0);\n    // u = 0 at the bound center spine, u = 1 at the moving outer edge of the leaf.\n    float u = mix(1.0 - rawU, rawU, uIsRightLeaf);\n    // All terms scale strictly with uShadeAlpha so extra shading is 0 when the leaf lies flat.\n    float spineCrease = uShadeAlpha * 0.65 * exp(-u * 6.0);\n    float sheetTilt = uShadeAlpha * (0.45 + 0.55 * (1.0 - sin(u * 3.14159265) * 0.35));\n    float shadowA = clamp(spineCrease + sheetTilt, 0.0, 0.38);\n    // Valid premultiplied black shadow alpha for smooth compositing over paper + ink.\n    return half4(0.0, 0.0, 0.0, half(shadowA));\n}\n");
                            shader.setFloatUniform("uLeafRange", start, end);
                            shader.setFloatUniform("uIsRightLeaf", rightLeaf ? 1.0F : 0.0F);
                            shader.setFloatUniform("uShadeAlpha", alpha);
                            Paint paint = new Paint(1);
                            paint.setShader(shader);
                            NativeCanvases.nativeCanvas(drawState.canvasHolder.canvas())
                                    .drawRect(start, 0.0F, end,
                                            Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)), paint);
                            lineStart = start;
                        } catch (Throwable caught) {
                            error = caught;
                            lineStart = start;
                            break failed;
                        }
                        try {
                            outcome = Boolean.TRUE;
                            break evaluated;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    outcome = new FailureBox(error);
                }
                Boolean fallback = Boolean.FALSE;
                shaderDrawn = (Boolean) (outcome instanceof FailureBox ? fallback : outcome);
            } else {
                lineStart = start;
                shaderDrawn = false;
            }
            // Stop alphas are capped individually: alpha 0.2 gives crease 0.31, near 0.184, middle
            // 0.156 and outer 0.19; at alpha 0.3 all four reach their caps of 0.38, 0.24, 0.22 and
            // 0.26.
            if (!shaderDrawn) {
                float creaseAlpha = 1.55F * alpha;
                long crease = ColorValue.withAlpha(creaseAlpha > 0.38F ? 0.38F : creaseAlpha, -72057594037927936L);
                float nearAlpha = 0.92F * alpha;
                long near = ColorValue.withAlpha(nearAlpha > 0.24F ? 0.24F : nearAlpha, -72057594037927936L);
                float middleAlpha = 0.78F * alpha;
                long middle = ColorValue.withAlpha(middleAlpha > 0.22F ? 0.22F : middleAlpha, -72057594037927936L);
                float outerAlpha = alpha * 0.95F;
                long outer = ColorValue.withAlpha(outerAlpha > 0.26F ? 0.26F : outerAlpha, -72057594037927936L);
                GradientBrush brush;
                // The crease stop sits at start for the right leaf and at end for the left leaf;
                // with the arguments drawPageCurl passes, that is the spine side in both cases.
                if (rightLeaf) {
                    Pair[] stops = new Pair[4];
                    ColorValue stop0 = new ColorValue(crease);
                    stops[0] = new Pair(zero, stop0);
                    Float position1 = 0.2F;
                    ColorValue stop1 = new ColorValue(near);
                    stops[1] = new Pair(position1, stop1);
                    Float position2 = 0.55F;
                    ColorValue stop2 = new ColorValue(middle);
                    stops[2] = new Pair(position2, stop2);
                    ColorValue stop3 = new ColorValue(outer);
                    stops[3] = new Pair(one, stop3);
                    brush = GraphicsObjects.horizontalStops(stops, start, end);
                } else {
                    Pair[] stops = new Pair[4];
                    ColorValue stop0 = new ColorValue(outer);
                    stops[0] = new Pair(zero, stop0);
                    Float position1 = 0.45F;
                    ColorValue stop1 = new ColorValue(middle);
                    stops[1] = new Pair(position1, stop1);
                    Float position2 = 0.8F;
                    ColorValue stop2 = new ColorValue(near);
                    stops[2] = new Pair(position2, stop2);
                    ColorValue stop3 = new ColorValue(crease);
                    stops[3] = new Pair(one, stop3);
                    brush = GraphicsObjects.horizontalStops(stops, start, end);
                }
                long topLeft = (long) Float.floatToRawIntBits(start) << 32;
                float height = Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL));
                PaintScope.drawRectBrush(scope, brush, topLeft,
                        (long) Float.floatToRawIntBits(span) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        0.0F, null, 120);
            }
            // The edge line's alpha rises with shadeAlpha until 0.08: without softShade,
            // shadeAlpha 0.04 gives 0.34·0.5 = 0.17; softShade uses 0.14 as the base. It reads the
            // raw shadeAlpha, not the boosted alpha.
            float edgeAlpha = (softShade ? 0.14F : 0.34F) * MathUtil.clampFloat(shadeAlpha / 0.08F, 0.0F, 1.0F);
            if (edgeAlpha > 0.004F) {
                // The line is 1.5 dp wide, or the span when that is narrower; for the right leaf
                // it moves to the end, otherwise it starts at start.
                float lineWidth = scope.toPx(1.5F);
                if (!(lineWidth > span)) {
                    span = lineWidth;
                }
                if (rightLeaf) {
                    float rightStart = end - span;
                    if (!(rightStart < start)) {
                        lineStart = rightStart;
                    }
                }
                long edgeColor = ColorValue.withAlpha(edgeAlpha, -4294967296L);
                long topLeft = (long) Float.floatToRawIntBits(lineStart) << 32;
                float height = Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL));
                PaintScope.drawRectColor(scope, edgeColor, topLeft,
                        (long) Float.floatToRawIntBits(span) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        0.0F, null, 120);
            }
        }
    }

    /**
     * Paints per-line highlights behind text: a rounded box and marker bar when the line's block
     * is the TTS block, and a box, bar and sub-range highlight with underline when it is the focal
     * block. Both can apply to the same line. x and top are the line's start in draw-scope
     * coordinates.
     */
    public static final void drawFocusHighlight(PaintScope scope, int chapterId, int blockIndex, int lineOffset,
            String text, int textStart, float x, float top, float lineHeight, Paint paint, PageStyle style,
            PageRange range, float markerWidth, long cornerRadius, long rangeCornerRadius) {
        int ttsChapter = range.ttsChapter;
        int focalEnd = range.focalEnd;
        int focalStart = range.focalStart;
        int isFocal = 1;
        int isTts;
        if (chapterId == ttsChapter && blockIndex == range.ttsBlock) {
            isTts = 1;
        } else {
            isTts = 0;
        }
        if (chapterId != range.focalChapter || blockIndex != range.focalBlock) {
            isFocal = 0;
        }
        if (isTts != 0 || isFocal != 0) {
            // Box width is the measured line width, at least one text size, so a very short line
            // still gets a visible box. Boxes start 4 left of x (not below 0) and 2 above top, and
            // add 8 to the width and 4 to the height.
            float textWidth = paint.measureText(text);
            float textSize = paint.getTextSize();
            if (textWidth < textSize) {
                textWidth = textSize;
            }
            if (isTts != 0) {
                long ttsColor = style.ttsColor();
                float left = x - 4.0F;
                float highlightTop = top - 2.0F;
                PaintScope.drawRoundRect(scope, ttsColor,
                        (long) Float.floatToRawIntBits(left < 0.0F ? 0.0F : left) << 32
                        | Float.floatToRawIntBits(highlightTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(textWidth + 8.0F) << 32
                        | Float.floatToRawIntBits(lineHeight + 4.0F) & 0xffffffffL, cornerRadius, null, 240);
                long ttsAccent = style.ttsAccent();
                float markerLeft = x - 8.0F;
                PaintScope.drawRectColor(scope, ttsAccent,
                        (long) Float.floatToRawIntBits(markerLeft < 0.0F ? 0.0F : markerLeft) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(markerWidth) << 32
                        | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, 0.0F, null, 120);
            }
            if (isFocal != 0) {
                long focalColor = style.focalColor();
                float left = x - 4.0F;
                float highlightTop = top - 2.0F;
                PaintScope.drawRoundRect(scope, focalColor,
                        (long) Float.floatToRawIntBits(left < 0.0F ? 0.0F : left) << 32
                        | Float.floatToRawIntBits(highlightTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(textWidth + 8.0F) << 32
                        | Float.floatToRawIntBits(lineHeight + 4.0F) & 0xffffffffL, cornerRadius, null, 240);
                long accent = style.accentColor();
                float markerLeft = x - 8.0F;
                PaintScope.drawRectColor(scope, accent,
                        (long) Float.floatToRawIntBits(markerLeft < 0.0F ? 0.0F : markerLeft) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(markerWidth) << 32
                        | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, 0.0F, null, 120);
                // Focal offsets are block offsets; this line covers lineOffset up to lineOffset
                // plus the characters from textStart on, and only the overlap is highlighted.
                // Example: a 10-character line at lineOffset 100 with textStart 0 and focal
                // 103..106 highlights characters 3 to 6.
                if (focalStart >= 0 && focalEnd > focalStart) {
                    int remaining = text.length() - textStart;
                    int lineEnd = (remaining < 0 ? 0 : remaining) + lineOffset;
                    int max = Math.max(focalStart, lineOffset);
                    int min = Math.min(focalEnd, lineEnd);
                    if (min > max) {
                        int from = MathUtil.clampInt(max - lineOffset + textStart, 0, text.length());
                        int to = MathUtil.clampInt(min - lineOffset + textStart, from, text.length());
                        float prefixWidth;
                        if (from > 0) {
                            prefixWidth = paint.measureText(text, 0, from);
                        } else {
                            prefixWidth = 0.0F;
                        }
                        float rangeWidth = paint.measureText(text, 0, to) - prefixWidth;
                        // A very narrow range is widened to 0.45 of the text size so it stays
                        // visible.
                        float minimumWidth = paint.getTextSize() * 0.45F;
                        if (rangeWidth < minimumWidth) {
                            rangeWidth = minimumWidth;
                        }
                        long rangeColor = style.highlightColor();
                        float rangeLeft = x + prefixWidth;
                        PaintScope.drawRoundRect(scope, rangeColor,
                                (long) Float.floatToRawIntBits(rangeLeft - 2.0F) << 32
                                | Float.floatToRawIntBits(top - 1.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(rangeWidth + 4.0F) << 32
                                | Float.floatToRawIntBits(lineHeight + 2.0F) & 0xffffffffL, rangeCornerRadius, null,
                                240);
                        // An accent underline runs along the bottom of the line across the range
                        // width, with a constant height.
                        PaintScope.drawRectColor(scope, style.accentColor(),
                                (long) Float.floatToRawIntBits(rangeLeft) << 32
                                | Float.floatToRawIntBits(top + lineHeight - 2.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(rangeWidth) << 32 | 0x40000000L, 0.0F, null, 120);
                    }
                }
            }
        }
    }

    /**
     * Fills the scope with the paper color, then, given a texture and a non-empty size, paints the
     * texture's repeating brush and its optional edge image over it.
     */
    public static final void drawPaperBackground(PaintScope scope, long paperColor, PaperTexture texture,
            Float spine) {
        PaintScope.drawRectColor(scope, paperColor, 0L, 0L, 0.0F, null, 126);
        if (texture != null) {
            int width = ComposeHelpers.roundToInt(Float.intBitsToFloat((int) (scope.size() >> 32)));
            int height = ComposeHelpers.roundToInt(Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)));
            if (width > 0 && height > 0) {
                PaintScope.drawRectBrush(scope, texture.brush, 0L, 0L, 0.0F, null, 126);
                ImageHandle edge = texture.edge;
                if (edge != null) {
                    // With a spine and a width of at least 4, the edge image is drawn twice, split
                    // at the rounded spine kept within 1..width-1: width 1080 and spine 540.4 give
                    // copies sized 540 and 540 placed at x 0 and 540. Without a spine it covers
                    // the whole size once.
                    if (spine != null && width >= 4) {
                        int split = MathUtil.clampInt(ComposeHelpers.roundToInt(spine), 1, width - 1);
                        long splitX = (long) split << 32;
                        long heightBits = height & 0xffffffffL;
                        PaintScope.drawImage(scope, edge, 0L, 0L, splitX | heightBits, 0.0F, null, 1, 486);
                        PaintScope.drawImage(scope, edge, 0L, splitX, (long) (width - split) << 32 | heightBits, 0.0F,
                                null, 1, 486);
                        return;
                    }
                    PaintScope.drawImage(scope, edge, 0L, 0L, (long) width << 32 | height & 0xffffffffL, 0.0F, null, 1,
                            486);
                }
            }
        }
    }

    /**
     * Returns the bundled paper texture scaled for the current density, or null when disabled or
     * when the bitmap cannot be decoded. The chosen resource, the bitmap and the edge image live
     * in shared UiSupport fields guarded by textureLock and are reused across compositions; the
     * composition only remembers the PaperTexture wrapping them, per context and density.
     */
    public static final PaperTexture rememberPaperTexture(boolean enabled, Composer composer) {
        composer.startReplaceGroup(-116927001);
        Object texture = null;
        // The replace group is opened and closed on the disabled path too, so callers can call
        // this unconditionally.
        if (!enabled) {
            composer.endReplaceGroup();
            return null;
        }
        Context context = (Context) composer.consume(AndroidLocals.context);
        float density = ((androidx.compose.ui.unit.Density) composer.consume(Locals.density)).getDensity();
        boolean changed = composer.changed(context) | composer.changed(density);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyHolder.empty) {
            // Resources come from the application context when it has them, else from the given
            // context.
            Context applicationContext = context.getApplicationContext();
            Resources resources;
            if (applicationContext == null || (resources = applicationContext.getResources()) == null) {
                resources = context.getResources();
            }
            Object lock = UiSupport.textureLock;
            built: {
                Bitmap bitmap;
                ImageHandle edge;
                synchronized (lock) {
                    Integer chosen = UiSupport.textureIndex;
                    int resourceId;
                    // One of three texture ids is picked at random on first use and stored in
                    // UiSupport.textureIndex, so later calls keep the same paper.
                    if (chosen != null) {
                        resourceId = chosen;
                    } else {
                        resourceId = UiSupport.textureIds[RandomSource.shared.nextInt(3)];
                        UiSupport.textureIndex = resourceId;
                    }
                    bitmap = UiSupport.textureBitmap;
                    // A cached bitmap that was recycled counts as absent and is decoded again; a
                    // failed decode leaves texture null, and that null is remembered.
                    if (bitmap == null || bitmap.isRecycled()) {
                        bitmap = null;
                    }
                    if (bitmap == null) {
                        Object decoded;
                        try {
                            decoded = BitmapFactory.decodeResource(resources, resourceId);
                        } catch (Throwable e) {
                            decoded = new FailureBox(e);
                        }
                        bitmap = (Bitmap) (decoded instanceof FailureBox ? null : decoded);
                        if (bitmap != null) {
                            UiSupport.textureBitmap = bitmap;
                        } else {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            break built;
                        }
                    }
                    // edgeLoaded is set before decoding, so a failed or null edge decode is not
                    // retried and edgeImage stays null; inSampleSize 2 decodes the edge image at
                    // half width and height.
                    if (!UiSupport.edgeLoaded) {
                        UiSupport.edgeLoaded = true;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        Object decoded;
                        try {
                            Bitmap edgeBitmap = BitmapFactory.decodeResource(resources,
                                    R.drawable.reader_bg_yellow_edge, options);
                            if (edgeBitmap != null) {
                                decoded = new ImageHandle(edgeBitmap);
                            } else {
                                decoded = null;
                            }
                        } catch (Throwable e) {
                            decoded = new FailureBox(e);
                        }
                        if (!(decoded instanceof FailureBox)) {
                            texture = decoded;
                        }
                        UiSupport.edgeImage = (ImageHandle) texture;
                    }
                    edge = UiSupport.edgeImage;
                }
                // The shader tiles the bitmap in both directions, scaled by density clamped to
                // 1..3.5: density 2.75 scales by 2.75 and density 4 by 3.5.
                float scale = MathUtil.clampFloat(density, 1.0F, 3.5F);
                Shader.TileMode mode;
                Shader shader = new BitmapShader(bitmap, mode = Shader.TileMode.REPEAT, mode);
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                shader.setLocalMatrix(matrix);
                texture = new PaperTexture(new ShaderBrushSpec(shader), edge);
            }
            composer.updateRememberedValue(texture);
            remembered = texture;
        }
        PaperTexture result = (PaperTexture) remembered;
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Maps a tap position to previous page, next page or HUD toggle; a non-positive width or
     * height returns TOGGLE_HUD.
     */
    public static final TapAction resolveTapAction(float x, float y, float width, float height, boolean mirrored,
            boolean horizontalOnly) {
        TapAction toggle = TapAction.TOGGLE_HUD;
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            TapAction previous = TapAction.PREV_PAGE;
            TapAction next = TapAction.NEXT_PAGE;
            float fraction = x / width;
            // Horizontal-only: below 0.3 of the width goes back, above 0.7 forward, the middle
            // toggles; mirrored flips the position first, so a tap at 0.2 of the width goes
            // forward.
            if (horizontalOnly) {
                float position = MathUtil.clampFloat(fraction, 0.0F, 1.0F);
                if (mirrored) {
                    position = 1.0F - position;
                }
                if (position < 0.3F) {
                    return previous;
                }
                if (position > 0.7F) {
                    return next;
                }
                return toggle;
            }
            // Otherwise a 3 by 3 grid: the top row goes back in its first two columns and forward
            // in the third; the middle row goes back, toggles, forward; the bottom row goes
            // forward in all columns. Only columns are mirrored, and x equal to width clamps into
            // column 2. Example: x 100 of 1000 and y 900 of 1000 is column 0, row 2, giving
            // NEXT_PAGE.
            int column = MathUtil.clampInt((int) (fraction * 3.0F), 0, 2);
            if (mirrored) {
                column = 2 - column;
            }
            int row = MathUtil.clampInt((int) (y / height * 3.0F), 0, 2);
            if (row != 0) {
                if (row != 1) {
                    return next;
                }
                if (column != 0) {
                    if (column != 1) {
                        return next;
                    }
                    return toggle;
                }
                return previous;
            }
            if (column <= 1) {
                return previous;
            }
            return next;
        }
        return toggle;
    }

    /**
     * Builds the PageStyle from theme, e-ink flag, background path and font path. fontPath must be
     * non-null because equals is called on it.
     */
    public static final PageStyle resolvePageStyle(PaperTheme theme, boolean eink, String backgroundPath,
            String fontPath) {
        Typeface typeface;
        // 'builtin:serif' selects Typeface.SERIF; a non-blank path is loaded only from an existing
        // non-empty file, and a loading failure yields a null typeface.
        if (fontPath.equals("builtin:serif")) {
            typeface = Typeface.SERIF;
        } else if (!TextUtil.isBlank(fontPath)) {
            File file = new File(fontPath);
            if (file.isFile() && file.length() > 0L) {
                Object loaded;
                try {
                    loaded = Typeface.createFromFile(file);
                } catch (Throwable e) {
                    loaded = new FailureBox(e);
                }
                typeface = (Typeface) (loaded instanceof FailureBox ? null : loaded);
            } else {
                typeface = null;
            }
        } else {
            typeface = null;
        }
        // E-ink ignores theme and background: constant colors, no background file, and the
        // typeface resolved above.
        if (eink) {
            return new PageStyle(-4294967296L, -67253754721730560L, -57646076089335808L, false, true, null, typeface,
                    false);
        }
        File file;
        // A background file is used only with a light theme and a non-blank path to an existing
        // non-empty file.
        if (theme.dark || TextUtil.isBlank(backgroundPath) || !(file = new File(backgroundPath)).isFile()
                || file.length() <= 0L) {
            file = null;
        }
        // Theme colors are shifted into the upper 32 bits of the long color values. The last
        // argument is true only for PARCHMENT without a usable background file.
        return new PageStyle(theme.paperColor << 32, theme.inkColor << 32, theme.secondaryColor << 32, theme.dark,
                false, file, typeface, theme == PaperTheme.PARCHMENT && file == null);
    }
}
