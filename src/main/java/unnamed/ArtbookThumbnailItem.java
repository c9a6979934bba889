/*
 * Compose item lambda that draws one thumbnail in a lazy list of artbook images. For the given
 * index, it draws a fixed-size clipped box whose border depends on whether the index belongs to
 * the current spread. The box is clickable through a remembered SpreadClickHandler that captures
 * the index, pager state, coroutine scope and spread data. It then draws the image label and a
 * numbered badge. The click handler is recreated only when one of its captured inputs changes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import kotlin.text.Regex;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerState;

public final class ArtbookThumbnailItem implements Function4
{
    /**
     * The spread shown now; its image list decides which thumbnails are highlighted.
     */
    public final ImageSource2 imageSpread;
    public final Counter clickAction;
    public final Action2 dataProvider;
    public final List imageSpreads;
    public final CoroutineScope scrollState;
    public final PagerState layoutSpec;
    /**
     * Image strings indexed by thumbnail position. The index passed to invoke must be in range, or
     * titles.get throws.
     */
    public final List titles;
    public final Counter longClickAction;
    
    public ArtbookThumbnailItem(final ImageSource2 imageSpread, final CoroutineScope scrollState, final PagerState layoutSpec, final Action2 dataProvider, final Counter clickAction, final Counter longClickAction, final List imageSpreads, final List titles) {
        this.imageSpread = imageSpread;
        this.clickAction = clickAction;
        this.dataProvider = dataProvider;
        this.imageSpreads = imageSpreads;
        this.scrollState = scrollState;
        this.layoutSpec = layoutSpec;
        this.titles = titles;
        this.longClickAction = longClickAction;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        // Arguments arrive untyped: item scope, item index, composer and change flags, in that
        // order.
        final LazyItemScope itemScope = (LazyItemScope)o;
        final Integer index = (Integer)o1;
        final int intValue = index;
        final Composer composer = (Composer)o2;
        int flags = (Integer)o3;
        itemScope.getClass();
        // When the caller passed no change state for the index, it is computed here: 32 if
        // changed, 16 if unchanged.
        if ((flags & 0x30) == 0x0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // When shouldExecute is false, the whole body is skipped and the previous output is kept.
        if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
            // Thumbnails belonging to the current spread get a thicker, highlighted border.
            final boolean selected = this.imageSpread.getImages().contains(index);
            long borderColor;
            if (selected) {
                // Both branches open and close a group with its own key, so the two outcomes keep
                // separate composition slots.
                composer.startReplaceGroup(50210690);
                borderColor = ((ThemeValues)composer.consume(ThemeLocals.LOCAL_THEME)).palette.highlight;
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(50312370);
                composer.endReplaceGroup();
                // Fixed border colour for unselected thumbnails, used without reading the theme.
                borderColor = 6196953082966835200L;
            }
            final Modifier root = ModifierRoot.INSTANCE;
            // A 68 by 72 size, clipped to the theme's corner shape before the border is drawn with
            // that same shape.
            final Modifier sized = SizeModifiers.size(root, 68.0f, 72.0f);
            final CompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            final Modifier bordered = BorderModifiers.border(ClipModifiers.clip(sized, ((ThemeValues)composer.consume(themeKey)).shapes.corner), selected ? 2.5f : 1.0f, borderColor, ((ThemeValues)composer.consume(themeKey)).shapes.corner);
            final Counter clickAction = this.clickAction;
            // The handler must be rebuilt whenever any captured value changes. (flags & 0x70) ==
            // 0x20 holds when the index was recorded as changed, e.g. when 32 was set in the step
            // above.
            final boolean changed = composer.changed(clickAction) | (flags & 0x70) == 0x20;
            final Action2 dataProvider = this.dataProvider;
            final boolean changed1 = changed | composer.changed(dataProvider);
            final List imageSpreads = this.imageSpreads;
            final boolean changed2 = changed1 | composer.changedInstance(imageSpreads);
            final CoroutineScope scrollState = this.scrollState;
            final boolean changed3 = changed2 | composer.changedInstance(scrollState);
            final PagerState layoutSpec = this.layoutSpec;
            final boolean changed4 = changed3 | composer.changed(layoutSpec);
            Object remembered = composer.rememberedValue();
            // EmptyWrapper.EMPTY marks a slot with nothing remembered yet, so the first
            // composition always creates the handler.
            if (changed4 || remembered == EmptyWrapper.EMPTY) {
                remembered = new SpreadClickHandler(intValue, dataProvider, imageSpreads, scrollState, clickAction, layoutSpec);
                composer.updateRememberedValue(remembered);
            }
            final Action onClick = (Action)remembered;
            final Object noSlot = null;
            // The tag combines the fixed prefix with the index, giving each thumbnail its own tag.
            final Modifier tagged = UiHelpers.tagged("artbook_thumbnail_", intValue, ClickModifiers.clickable(bordered, false, null, onClick, 15));
            final MeasurePolicy policy = BoxLayouts.policy(Alignments.BOX_ALIGN, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = DataParser.materialize(composer, tagged);
            UiNode.COMPANION.getClass();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and only its properties are set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.CREATE);
            }
            else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
            final Integer hashValue = hashCode;
            NodeUpdates.set(NodeSetters.SET_COMPOSITE_KEY, composer, hashValue);
            NodeUpdates.markUpdated(composer);
            NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The key from longClickAction, joined with the title, makes the label group movable,
            // so its state follows that pair rather than its position.
            final Integer key = this.longClickAction.get();
            final List titles = this.titles;
            final Object title = titles.get(intValue);
            final Object joined = composer.joinKey(key, title);
            composer.startMovableGroup(-790286608, joined);
            final Regex coverPattern = CoverImageUrls.coverPattern;
            // The label is a fixed prefix plus the one-based index, e.g. index 0 shows 1. The
            // image is resolved from the title string at the same index.
            AppUtils.drawLabel(CoverImageUrls.resolve((String)titles.get(intValue), composer), FormatUtils.prefixed(intValue + 1, "\u63d2\u56fe "), SizeModifiers.FILL, composer, 1573248, 1976);
            composer.endReplaceGroup();
            final Shape shape = CornerShapes.ROUND;
            final AlignmentValue badgeAlignment = Alignments.BADGE_ALIGN;
            // A small badge, padded by 3 and aligned to the box's badge position, draws
            // ThumbnailContent for the same index.
            Surfaces.draw(PaddingModifiers.padding(BoxScopes.INSTANCE.align(root, badgeAlignment), 3.0f), shape, -6196953087261802496L, -4294967296L, 0.0f, 0.0f, null, LambdaFactory.create(617828384, new ThumbnailContent(intValue, (byte)2), composer), composer, 12586368, 112);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
