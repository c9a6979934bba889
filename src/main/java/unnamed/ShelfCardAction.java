/*
 * Runs the action for one bookshelf item, with two selector variants that differ only in the byte
 * given to ShelfCardLambda: 2 in the default branch, 0 for selector 0. In selection mode the
 * item's aid goes to ThemeSettingsKt.j together with the selected-id set and selection state.
 * Otherwise a ShelfCardLambda with cacheRepository and the item is started on scope, and the item
 * is converted by ThemeSettingsKt.k0 and opened. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShelfCardAction implements Action {
    public final byte selector;
    public final boolean selectionMode;
    public final BookshelfItem bookshelfItem;
    public final CoroutineScope scope;
    public final Function2 onOpenWithSource;
    public final Function1 onOpen;
    public final Set selectedIds;
    public final MutableState selectionState;
    public final CacheRepository cacheRepository;

    public ShelfCardAction(boolean selectionMode, BookshelfItem bookshelfItem, CoroutineScope scope, Function2 onOpenWithSource, Function1 onOpen, Set selectedIds, MutableState selectionState, CacheRepository cacheRepository, byte selector) {
        this.selector = selector;
        this.selectionMode = selectionMode;
        this.bookshelfItem = bookshelfItem;
        this.scope = scope;
        this.onOpenWithSource = onOpenWithSource;
        this.onOpen = onOpen;
        this.selectedIds = selectedIds;
        this.selectionState = selectionState;
        this.cacheRepository = cacheRepository;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Any selector other than 0, including 1 and negative bytes, takes the default branch.
        switch (this.selector) {
            default: {
                unit = Unit.INSTANCE;
                Function1 onOpen = this.onOpen;
                Function2 onOpenWithSource = this.onOpenWithSource;
                CacheRepository cacheRepository = this.cacheRepository;
                CoroutineScope scope = this.scope;
                MutableState selectionState = this.selectionState;
                Set set = this.selectedIds;
                boolean bl = this.selectionMode;
                BookshelfItem bookshelfItem = this.bookshelfItem;
                // In selection mode nothing is opened and no coroutine is started.
                if (bl) {
                    ThemeSettingsKt.j(set, selectionState, bookshelfItem.record.aid);
                    break;
                }
                // The ShelfCardLambda is handed to CoroutineBuilders.H on scope before the target is built and
                // opened. Opening does not wait on it.
                CoroutineBuilders.H(scope, null, null, new ShelfCardLambda(cacheRepository, bookshelfItem, null, (byte)2), 3);
                NovelItem target = ThemeSettingsKt.k0(bookshelfItem);
                // onOpenWithSource takes priority and receives the source label "shelf_card";
                // onOpen is used only when it is null, so at least one of the two must be
                // non-null.
                if (onOpenWithSource != null) {
                    onOpenWithSource.invoke(target, "shelf_card");
                    break;
                }
                onOpen.invoke(target);
                break;
            }
            case 0: {
                unit = Unit.INSTANCE;
                Function1 onOpen = this.onOpen;
                Function2 onOpenWithSource = this.onOpenWithSource;
                CacheRepository cacheRepository = this.cacheRepository;
                CoroutineScope scope = this.scope;
                MutableState selectionState = this.selectionState;
                Set set = this.selectedIds;
                boolean bl2 = this.selectionMode;
                BookshelfItem bookshelfItem = this.bookshelfItem;
                if (bl2) {
                    ThemeSettingsKt.j(set, selectionState, bookshelfItem.record.aid);
                    break;
                }
                // Same steps as the default branch, except that ShelfCardLambda gets byte 0
                // instead of 2.
                CoroutineBuilders.H(scope, null, null, new ShelfCardLambda(cacheRepository, bookshelfItem, null, (byte)0), 3);
                NovelItem target = ThemeSettingsKt.k0(bookshelfItem);
                if (onOpenWithSource != null) {
                    onOpenWithSource.invoke(target, "shelf_card");
                    break;
                }
                // This is the last case, so control leaves the switch here without a break.
                onOpen.invoke(target);
            }
        }
        return unit;
    }
}
