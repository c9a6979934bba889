/*
 * Renders one row of a column-based list of SlotListItem values. The list, click callback, label,
 * section and ad registry are fixed at construction, and each invoke call receives the column
 * scope, an index, the Composer and change flags. A LoadItem becomes a loader row with a
 * remembered click handler and an optional 1-based number. An AdItem becomes an ad card only when
 * the registry holds a live preloader for its slot key, and renders nothing otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SlotListRenderer implements Function4 {
    public final List items;
    public final boolean showIndex;
    public final Function1 onItemClick;
    public final String label;
    public final SectionData section;
    public final AdSlotRegistry adSlots;

    public SlotListRenderer(List items, boolean showIndex, Function1 onItemClick, String label, SectionData section, AdSlotRegistry adSlots) {
        this.items = items;
        this.showIndex = showIndex;
        this.onItemClick = onItemClick;
        this.label = label;
        this.section = section;
        this.adSlots = adSlots;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ColumnScope columnScope = (ColumnScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        // Bits 1-2 (mask 6) of flags describe the scope and bits 4-5 (mask 48) the index; when a
        // slot is still zero the composer is asked, and 4 or 32 is set for a change, 2 or 16 for
        // none.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when flags masked by 147 equal 146: bit 0 clear and bits 1, 4
        // and 7 set; an unchanged scope and index supply 2 and 16, so bit 7 must already be in the
        // caller's flags.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            SlotListItem slotListItem = (SlotListItem) this.items.get(index);
            composer.startReplaceableGroup(-170533363);
            if (slotListItem instanceof LoadItem) {
                composer.startReplaceableGroup(-170450873);
                LoadItem loadItem = (LoadItem) slotListItem;
                NovelItem loadListener = loadItem.loader;
                // Numbering is 1-based: loadItem.index 0 shows as 1, and with showIndex false no
                // number is passed.
                Integer displayIndex = this.showIndex ? Integer.valueOf(loadItem.index + 1) : null;
                Function1 function1 = this.onItemClick;
                boolean changed = composer.changed(function1) | composer.changedInstance(slotListItem);
                Object onClick = composer.rememberedValue();
                // The ClickHandler is rebuilt when the callback or the item instance changes, or
                // when nothing is stored yet (EmptyMarker); otherwise the remembered one is
                // reused.
                if (changed || onClick == EmptyMarker.INSTANCE) {
                    onClick = new ClickHandler(function1, loadItem, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                LoaderKt.renderLoader(loadListener, (Action) onClick, null, displayIndex, this.label, composer, 8, 4);
                composer.endReplaceGroup();
            } else {
                if (!(slotListItem instanceof AdItem)) {
                    composer.startReplaceableGroup(-1806616394);
                    composer.endReplaceGroup();
                    Assertions.unreachable();
                    return null;
                }
                composer.startReplaceableGroup(-169912651);
                // Keys join the section kind's enum name and the slot index, so a kind named HOT
                // with slot 2 looks up "HOT_slot_2".
                String slotKey = this.section.kind.name() + "_slot_" + ((AdItem) slotListItem).slotIndex;
                AdSlotRegistry adSlotRegistry = this.adSlots;
                adSlotRegistry.getClass();
                BannerAdPreloader2 bannerAdPreloader2 = (BannerAdPreloader2) adSlotRegistry.slots.get(slotKey);
                // A preloader marked pendingDestroy counts as absent, so that slot falls to the
                // empty group below.
                if (bannerAdPreloader2 == null || bannerAdPreloader2.pendingDestroy) {
                    bannerAdPreloader2 = null;
                }
                if (bannerAdPreloader2 != null) {
                    composer.startReplaceableGroup(-169619143);
                    String cardTag = "discovery_feed_ad_card_" + ((AdItem) slotListItem).slotIndex;
                    String slotTag = FormatUtils.concat(((AdItem) slotListItem).slotIndex, "discovery_feed_ad_slot_");
                    ComposeCallbacks.ServerSupportAdCard(bannerAdPreloader2, RecordKeys.paddingSymmetric(Modifier.Companion, 0.0f, 4.0f, 1), cardTag, slotTag, true, composer, 24624, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-168951868);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
