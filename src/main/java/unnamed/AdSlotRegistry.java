package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The banner slots of a list's ad entries by slot key ("KIND_slot_N", SlotListRenderer), and the state new slots
 * start in (StateHolder in ComposeCallbacks.kt: rememberAdState's holder, Loading where ads can load, else
 * Collapsed). A slot is made, for the discovery feed placement, the first time the list looks its key up;
 * releaseAll (StateEffect, when the screen leaves) releases them (an unshown loaded banner goes back to the
 * preloader's cache).
 */
public final class AdSlotRegistry {
    public final BannerSettings initial;
    public final Map slots = new LinkedHashMap() {
        @Override
        public Object get(Object key) {
            return computeIfAbsent(key, k -> new BannerAdPreloader2(initial, AdUnit.DISCOVERY_FEED));
        }
    };

    public AdSlotRegistry() {
        this(BannerSettings.Loading);
    }

    public AdSlotRegistry(BannerSettings initial) {
        this.initial = initial;
    }

    public void releaseAll() {
        for (Iterator it = slots.values().iterator(); it.hasNext(); ) {
            BannerAdPreloader2.releaseWithFlags((BannerAdPreloader2) it.next(), 0);
        }
        slots.clear();
    }
}
