/*
 * Renders one row of a lazy Compose list. It takes the item scope, index, composer and changed
 * flags, and draws the list element at that index with ItemComposables.itemRow inside a replace
 * group. When the composer reports nothing to do, it skips the group instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;

public final class ListItemContent implements Action4 {
    public final List items;

    public ListItemContent(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Mask 6 holds the scope's change bits; when they are unset, the composer is asked, and 4
        // (changed) or 2 (same) is recorded.
        int i = dirty & 6;
        if (i == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 146 is 2+16+128 under mask 147, which includes bit 0: any other combination, such as
        // index changed (32), forces the row to be recomposed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ItemModel item = (ItemModel) this.items.get(index);
            composer.startReplaceGroup(409041314);
            ItemComposables.itemRow(item, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
