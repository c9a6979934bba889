/*
 * Lazy-list item renderer for a bookshelf. Given an item scope, an index into items, a composer
 * and change flags, it draws one ShelfItemCard for the BookshelfItem at that index. It first
 * computes dirty bits for the scope and index so the composer can skip unchanged items. It then
 * builds or reuses two remembered actions, one for the card and one for the tag, each keyed on the
 * fields it captures. The item counts as selected when selectedIds holds its record id.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarkListItem implements ItemContent {
    public final List items;
    public final Set selectedIds;
    public final boolean selectionMode;
    public final boolean showBadge;
    public final Action2 onItemClick;
    public final boolean compact;
    public final ShelfState itemColors;
    public final CoroutineScope itemShape;
    public final CacheRepository itemPadding;
    public final SuspendFunction2 itemTextStyle;

    public BookmarkListItem(List items, Set selectedIds, boolean selectionMode, boolean showBadge, Action2 onItemClick, boolean compact, ShelfState itemColors, CoroutineScope itemShape, CacheRepository itemPadding, SuspendFunction2 itemTextStyle) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.showBadge = showBadge;
        this.onItemClick = onItemClick;
        this.compact = compact;
        this.itemColors = itemColors;
        this.itemShape = itemShape;
        this.itemPadding = itemPadding;
        this.itemTextStyle = itemTextStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // Bits 1-2 track the scope, bits 4-5 the index.
        int dirty;
        if ((changedFlags & 6) == 0) {
            // These bits are computed only when the caller left them open (changedFlags & 6 is
            // zero). Bit 4 marks the scope as changed and bit 2 as unchanged.
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 48) == 0) {
            // In the same way, 32 or 16 mark the index as changed or unchanged, unless the caller
            // already supplied those bits.
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // The body runs unless dirty & 147 is exactly 146, that is, bits 2, 16 and 128 set and bit
        // 1 clear. This method never sets 128 itself. For example, flags 0 with an unchanged scope
        // and index give dirty 18, and 18 & 147 = 18 ≠ 146, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie within items; List.get throws otherwise.
            BookshelfItem item = (BookshelfItem) this.items.get(index);
            // Remembered values are read by position inside this fixed-key group, so the two
            // rememberedValue reads below must keep their order.
            composer.startReplaceGroup(493409702);
            boolean selected = this.selectedIds.contains(item.record.id);
            // The non-short-circuit | makes every changed and changedInstance call run, so the
            // composer records each input on every pass.
            boolean cardInvalid = composer.changed(this.compact) | composer.changed(this.itemColors) | composer.changedInstance(this.selectedIds) | composer.changedInstance(item) | composer.changedInstance(this.itemShape) | composer.changedInstance(this.itemPadding) | composer.changed(this.itemTextStyle) | composer.changed(this.onItemClick);
            Object shelfAction = composer.rememberedValue();
            // A new ShelfCardAction replaces the remembered one when any captured input changed,
            // or on the first pass, when the slot still holds the EMPTY marker.
            if (cardInvalid || shelfAction == ComposerEmptyHolder.EMPTY) {
                shelfAction = new ShelfCardAction(this.compact, item, this.itemShape, this.itemTextStyle, this.onItemClick, this.selectedIds, this.itemColors, this.itemPadding, (byte)0);
                composer.updateRememberedValue(shelfAction);
            }

            // The tag action depends only on the item, selectedIds and itemColors, so it survives
            // changes to the other fields.
            boolean tagInvalid = composer.changed(this.itemColors) | composer.changedInstance(this.selectedIds) | composer.changedInstance(item);
            Object shelfTagAction = composer.rememberedValue();
            if (tagInvalid || shelfTagAction == ComposerEmptyHolder.EMPTY) {
                shelfTagAction = new ShelfTagAction(item, this.selectedIds, this.itemColors, (byte)0);
                composer.updateRememberedValue(shelfTagAction);
            }

            SettingsKt.ShelfItemCard(item, selected, this.selectionMode, this.showBadge, (Action)shelfAction, (Action)shelfTagAction, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
