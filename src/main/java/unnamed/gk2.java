package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import java.util.HashMap;

/**
 * A lazy layout's slot reuse policy (foundation's LazyLayoutItemReusePolicy, private there) under its minified name:
 * keeps at most seven slots of each content type, and a slot is reused for an item of the same content type.
 */
public final class gk2 implements SubcomposeSlotReusePolicy {
    private final LazyLayoutItemContentFactory factory;
    private final HashMap<Object, Integer> countPerType = new HashMap<>();

    public gk2(LazyLayoutItemContentFactory factory) {
        this.factory = factory;
    }

    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        countPerType.clear();
        slotIds.removeIf(slotId -> {
            Object type = factory.getContentType(slotId);
            int count = countPerType.getOrDefault(type, 0);
            if (count == 7) {
                return true;
            }
            countPerType.put(type, count + 1);
            return false;
        });
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return in2.m(factory.getContentType(slotId), factory.getContentType(reusableSlotId));
    }
}
