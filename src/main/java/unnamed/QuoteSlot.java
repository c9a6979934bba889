package unnamed;

import androidx.compose.runtime.Composer;

/** Merged composable lambda (kind 1): a review floor's quote chip label, naming the floor. */
public final class QuoteSlot implements SuspendFunction2 {
    public final FloorItem floorItem;
    public final byte kind;

    public QuoteSlot(FloorItem floorItem, byte kind) {
        this.floorItem = floorItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BlockWidgets.text("引用 #" + floorItem.floor, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
