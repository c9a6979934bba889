/*
 * Composes a book navigation row inside a BoxWithConstraintsScope: with more than one book it
 * shows a previous button, a fast-scroll track that draws spines and reacts to presses and drags,
 * and a next button; with one book a weighted spacer takes their place. An index counter surface
 * ends the row in both cases. Every callback, pointer handler and drawer is kept with
 * rememberedValue and rebuilt only when a value it captures reports changed, so recompositions
 * reuse them. Nodes are opened and closed in strict pairs, so the row node stays open until the
 * counter is added.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.graphics.Shape;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class BookSpine3DLambda implements ComposeFunction3 {
    public final Action2 onSpineClick;
    public final int bookCount, bookIndex, spineStyle;
    public final String title, indexLabel, scrollerTag;
    public final float scale, scrollFraction;
    public final boolean highlighted, showShadow;
    public final Counter scrollState;
    /**
     * The left state goes to the press handler and the track semantics; the other three go only to
     * the drag handler.
     */
    public final MutableState leftDragState, topDragState, middleDragState, bottomDragState;
    /**
     * Colours are packed longs handed unchanged to SpineDrawer, and each one is part of that
     * drawer's change check.
     */
    public final long spineColor, coverColor, textColor, borderColor, shadowColor, highlightColor, edgeColor, accentColor;

    public BookSpine3DLambda(float scale, int bookCount, int bookIndex, Action2 onSpineClick, MutableState leftDragState, MutableState topDragState, MutableState middleDragState, MutableState bottomDragState, String scrollerTag, float scrollFraction, String indexLabel, Counter scrollState, boolean highlighted,
            boolean showShadow, long spineColor, long coverColor, int spineStyle, long textColor, long borderColor, long shadowColor, long highlightColor, long edgeColor, long accentColor, String title) {
        this.scale = scale;
        this.bookCount = bookCount;
        this.bookIndex = bookIndex;
        this.onSpineClick = onSpineClick;
        this.leftDragState = leftDragState;
        this.topDragState = topDragState;
        this.middleDragState = middleDragState;
        this.bottomDragState = bottomDragState;
        this.scrollerTag = scrollerTag;
        this.scrollFraction = scrollFraction;
        this.indexLabel = indexLabel;
        this.scrollState = scrollState;
        this.highlighted = highlighted;
        this.showShadow = showShadow;
        this.spineColor = spineColor;
        this.coverColor = coverColor;
        this.spineStyle = spineStyle;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.edgeColor = edgeColor;
        this.accentColor = accentColor;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        // p3 carries the composer's change bits for the scope.
        int changed = (Integer) p3;
        scope.getClass();
        // When the scope bits in 6 are still unset, the composer compares the scope itself and
        // records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the bits masked by 19 read exactly 18; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Compact layout on narrow widths or enlarged scale.
            boolean compact;
            // For example, maxWidth 400 with scale 1.2 is compact, as is maxWidth 300 at scale
            // 1.0; only a width of 340 or more at a scale up to 1.1 gives the roomy form.
            if (Float.compare(BoxScopes.maxWidth(scope), 340.0F) >= 0 && !(this.scale > 1.1F)) {
                compact = false;
            } else {
                compact = true;
            }
            Modifier ResourceLoader = Modifier.Companion;
            float f;
            Modifier t;
            // Compact mode forces both buttons to a 36 square and passes 8 instead of 10 to the
            // counter text.
            if (compact) {
                t = ResizeUtils.squareSize(ResourceLoader, 36.0F);
                f = 8.0F;
            } else {
                f = 10.0F;
                t = ResourceLoader;
            }
            Modifier t1 = ResizeUtils.fillWidth(ResourceLoader, 1.0F);
            Alignment.Vertical rowAlignment = TileDefaults.rowAlignment;
            float spacing = compact ? 2.0F : 4.0F;
            // Buttons and track sit 2 apart in compact mode and 4 apart otherwise, aligned by
            // TileDefaults.rowAlignment.
            MeasurePolicy rowPolicy = RowDefaults.policy(new SpacedArrangement(spacing, true, new CoroutineErrors((byte) 1)), rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = DataParser.materialize(composer, t1);
            AppLogger.INSTANCE.getClass();
            // This row node is closed only by the endNode after the counter surface, so everything
            // emitted below becomes its child.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = InstallContext.nodeFactory;
            // A new node is created while inserting for the first time; on later passes the
            // existing node is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = Logger2.policySetter;
            // Policy, locals, hash and modifier are applied to the node in this fixed order after
            // it is created or reused.
            ComposerEmptyHolder.setValue(policySetter, composer, rowPolicy);
            Function2 localsSetter = Logger2.localsSetter;
            ComposerEmptyHolder.setValue(localsSetter, composer, locals);
            Integer hash = hashCode;
            Function2 hashSetter = Logger2.hashSetter;
            ComposerEmptyHolder.setValue(hashSetter, composer, hash);
            ComposerEmptyHolder.reuseHash(composer);
            Function2 modifierSetter = Logger2.modifierSetter;
            ComposerEmptyHolder.setValue(modifierSetter, composer, rowModifier);
            int bookCount = this.bookCount;
            Object empty = EmptyMarker.EMPTY;
            if (bookCount > 1) {
                // Distinct group keys for the two branches let the composer replace content
                // cleanly when the book count crosses one.
                composer.startReplaceGroup(-2124709395);
                String prevLabel = AppUtils.string(R.string.bookshelf_spine3d_prev_book, composer);
                int bookIndex = this.bookIndex;
                // Previous is enabled only past the first book.
                boolean hasPrev = bookIndex > 0;
                Modifier prevModifier = ReaderSettingsKt.tagged(t, "bookshelf_spine3d_prev_button");
                Action2 onSpineClick = this.onSpineClick;
                boolean f2 = composer.changed(onSpineClick);
                Object prevClick = composer.rememberedValue();
                // Rebuilt only when onSpineClick changes; the two Action3 callbacks differ only in
                // their byte tag, 3 here and 4 for next.
                if (f2 || prevClick == empty) {
                    prevClick = new Action3(onSpineClick, (byte) 3);
                    composer.updateRememberedValue(prevClick);
                }
                // Labelled button whose enabled state is hasPrev; its text lambda is keyed by a
                // fixed group id so it keeps its slot across recompositions.
                RetryPolicy.labeledButton(prevLabel, (Action) prevClick, prevModifier, hasPrev, 0, ContentsHeaderKt.composableLambda(2026379133, new TextLambda(prevLabel, (byte) 10), composer), composer, 196608, 16);
                if (!(1.0F > 0.0)) {
                    ArgChecks.fail("invalid weight; must be greater than zero");
                }
                // The track takes the remaining row width with weight 1 at a height of 36.
                Modifier trackSize = ResizeUtils.withHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 36.0F);
                Object sizeListener = composer.rememberedValue();
                Counter scrollState = this.scrollState;
                // This listener has no change check, so it keeps the scrollState captured on first
                // composition.
                if (sizeListener == empty) {
                    sizeListener = new CounterLambda(scrollState, (byte) 0);
                    composer.updateRememberedValue(sizeListener);
                }
                Modifier withListener = DataParser.withCallback(trackSize, (Action2) sizeListener);
                Integer countKey = bookCount;
                MutableState leftDragState = this.leftDragState;
                boolean f3 = composer.changed(leftDragState);
                Object pressHandler = composer.rememberedValue();
                if (f3 || pressHandler == empty) {
                    pressHandler = new TrackPressHandler(scrollState, leftDragState, (byte) 0);
                    composer.updateRememberedValue(pressHandler);
                }
                // The book count keys pointerInput, so the press handler restarts whenever the
                // count changes.
                Modifier withPress = PointerInputModifiers.pointerInput(withListener, countKey, (PointerInputEventHandler) pressHandler);
                Integer countKey2 = bookCount;
                MutableState topDragState = this.topDragState;
                boolean f5 = composer.changed(topDragState);
                MutableState middleDragState = this.middleDragState;
                boolean z2 = f5 | composer.changed(middleDragState);
                MutableState bottomDragState = this.bottomDragState;
                boolean z3 = z2 | composer.changed(bottomDragState);
                Object dragHandler = composer.rememberedValue();
                // Recreated when any of the three drag states changes.
                if (z3 || dragHandler == empty) {
                    dragHandler = new TrackDragHandler(scrollState, topDragState, middleDragState, bottomDragState);
                    composer.updateRememberedValue(dragHandler);
                }
                Modifier withDrag = PointerInputModifiers.pointerInput(withPress, countKey2, (PointerInputEventHandler) dragHandler);
                String scrollerTag = this.scrollerTag;
                boolean f6 = composer.changed(scrollerTag);
                float scrollFraction = this.scrollFraction;
                // The semantics block is rebuilt when the tag, fraction, count or left drag state
                // changes.
                boolean z4 = f6 | composer.changed(scrollFraction) | composer.changed(bookCount) | composer.changed(leftDragState);
                Object trackSemantics = composer.rememberedValue();
                if (z4 || trackSemantics == empty) {
                    trackSemantics = new TrackSemantics(scrollerTag, scrollFraction, bookCount, leftDragState);
                    composer.updateRememberedValue(trackSemantics);
                }
                // Semantics wrap the dragged modifier, and the test tag goes on last so it covers
                // the whole track chain.
                Modifier trackModifier = ReaderSettingsKt.tagged(InputModifiers.semantics(withDrag, false, (Action2) trackSemantics), "bookshelf_spine3d_fast_scroller_track");
                MeasurePolicy boxPolicy = BoxDefaults.policy(TileDefaults.boxAlignment, false);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = DataParser.materialize(composer, trackModifier);
                // The track box node opened here is closed right after the spine drawing.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerEmptyHolder.setValue(policySetter, composer, boxPolicy);
                ComposerEmptyHolder.setValue(localsSetter, composer, locals3);
                // NodeHashes.update takes the place of the separate hash setter and reuseHash
                // calls used for the row.
                NodeHashes.update(hashCode3, composer, hashSetter, composer);
                ComposerEmptyHolder.setValue(modifierSetter, composer, boxModifier);
                Modifier fill = ResizeUtils.fillAll;
                boolean highlighted = this.highlighted;
                // The drawer's change check folds in every captured value with bitwise or, so
                // every changed call runs and the number of slots read stays the same on every
                // pass.
                boolean g4 = composer.changed(highlighted);
                boolean showShadow = this.showShadow;
                boolean z5 = g4 | composer.changed(showShadow) | composer.changed(scrollFraction);
                long spineColor = this.spineColor;
                boolean z6 = z5 | composer.changed(spineColor);
                long coverColor = this.coverColor;
                boolean z7 = z6 | composer.changed(coverColor);
                int spineStyle = this.spineStyle;
                boolean z9 = z7 | composer.changed(spineStyle) | composer.changed(bookCount);
                long textColor = this.textColor;
                boolean z10 = z9 | composer.changed(textColor);
                long borderColor = this.borderColor;
                boolean z11 = z10 | composer.changed(borderColor);
                long shadowColor = this.shadowColor;
                boolean z12 = z11 | composer.changed(shadowColor);
                long highlightColor = this.highlightColor;
                boolean z13 = z12 | composer.changed(highlightColor);
                long edgeColor = this.edgeColor;
                boolean z14 = z13 | composer.changed(edgeColor);
                long accentColor = this.accentColor;
                boolean z15 = z14 | composer.changed(accentColor);
                Object spineDrawer = composer.rememberedValue();
                int count;
                // count is assigned on both paths so the next-button check below can read it.
                if (!z15 && spineDrawer != empty) {
                    count = bookCount;
                } else {
                    spineDrawer = new SpineDrawer(highlighted, showShadow, scrollFraction, spineColor, coverColor, spineStyle, count = bookCount, textColor, borderColor, shadowColor, highlightColor, edgeColor, accentColor);
                    composer.updateRememberedValue(spineDrawer);
                }
                // The spine drawer fills the whole track box.
                AppUtils.drawArea(fill, (Action2) spineDrawer, composer, 6);
                composer.endNode();
                String nextLabel = AppUtils.string(R.string.bookshelf_spine3d_next_book, composer);
                // Next is enabled only before the last book; with 5 books, index 4 gives 4 < 4,
                // which is false.
                boolean hasNext = bookIndex < count - 1;
                Modifier nextModifier = ReaderSettingsKt.tagged(t, "bookshelf_spine3d_next_button");
                boolean f8 = composer.changed(onSpineClick);
                Object nextClick = composer.rememberedValue();
                if (f8 || nextClick == empty) {
                    nextClick = new Action3(onSpineClick, (byte) 4);
                    composer.updateRememberedValue(nextClick);
                }
                // Mirrors the previous button with the next label, a different lambda key and the
                // next-button tag.
                RetryPolicy.labeledButton(nextLabel, (Action) nextClick, nextModifier, hasNext, 0, ContentsHeaderKt.composableLambda(194903668, new TextLambda(nextLabel, (byte) 11), composer), composer, 196608, 16);
                composer.endReplaceGroup();
            } else {
                // With at most one book, a weight 1 spacer pushes the counter to the row end.
                composer.startReplaceGroup(-2116197136);
                if (!(1.0F > 0.0)) {
                    ArgChecks.fail("invalid weight; must be greater than zero");
                }
                BitmapUtils.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                composer.endReplaceGroup();
            }
            CompositionLocal themeKey = ThemeLocals.localTheme;
            // Colours are read from the theme local on each composition rather than stored in this
            // lambda.
            long counterBackground = ((ThemeValues) composer.consume(themeKey)).colors.counterBackground;
            long counterContent = ((ThemeValues) composer.consume(themeKey)).colors.counterContent;
            Shape colorValue = ColorDefaults.defaultValue;
            // The counter uses the theme's counter colours and the shared default shape.
            Modifier counterModifier = ShapeModifiers.withShape(ResourceLoader, colorValue, composer);
            String indexLabel = this.indexLabel;
            boolean labelChanged = composer.changed(indexLabel);
            Object counterSemantics = composer.rememberedValue();
            // Counter semantics carry indexLabel and are rebuilt when it changes, while the
            // visible text is built from title and f.
            if (labelChanged || counterSemantics == empty) {
                counterSemantics = new CounterSemantics(indexLabel, (byte) 4);
                composer.updateRememberedValue(counterSemantics);
            }
            Surfaces.surface(ReaderSettingsKt.tagged(InputModifiers.semantics(counterModifier, true, (Action2) counterSemantics), "bookshelf_spine3d_index_counter"), colorValue, counterBackground, counterContent, 0.0F, 0.0F, null,
                    ContentsHeaderKt.composableLambda(599673887, new CounterText(title, f), composer), composer, 12582912, 112);
            // Closes the row node opened before the book branch.
            composer.endNode();
        } else {
            // Nothing changed, so the composer skips straight past this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
