/*
 * Fills a lazy list for the bookshelf screen, adding keyed sections in a fixed order. The order is
 * an optional offline banner, the search bar, the header controls, an optional continue-reading
 * carousel, and then either the filter rail with the book entries or an empty state. The
 * constructor captures every callback, state holder and flag, and invoke hands them on to the
 * section lambdas it builds. Which sections appear depends on the current value of shelfState,
 * itemList, filterState, sectionTitle and layoutMode, all read each time invoke runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShelfContentBuilder
        implements Function1 {
    public final boolean showOfflineBanner;
    public final BookshelfViewMode layoutMode;
    public final String sectionTitle;
    public final FilterState filterState;
    /**
     * Entries used by layout ordinals 1 and 2; also checked for emptiness before any layout is
     * chosen.
     */
    public final List itemList;
    /**
     * Entries used only by layout ordinal 0.
     */
    public final List spineList;
    public final Function0 offlineAction;
    public final MutableState searchState;
    public final Function1 onSearchChange;
    public final Function1 onSearchSubmit;
    public final boolean showShelfHeader;
    public final boolean showEmptyState;
    public final Function1 onSortClick;
    public final BookshelfSortMode sortMode;
    public final Function1 onViewModeClick;
    public final Function0 onSettingsClick;
    public final CacheRepository cacheState;
    public final CoroutineScope scope;
    public final ChapterCallback callback;
    public final Context context;
    public final MutableState labelState;
    /**
     * Its value's items and continueItems decide which sections are added; the holder itself is
     * handed to the header, carousel, rail and 3D section.
     */
    public final MutableState shelfState;
    public final MutableState showSortMenu;
    public final MutableState showViewMenu;
    public final MutableState showFilterMenu;
    public final ImageRepository imageRepository;
    public final Action2 onContinueReading;
    public final SuspendFunction2 onResumeReading;
    public final Function1 onContinueReadingClick;
    /**
     * Passed only to FilterChipRail.
     */
    public final int columnCount;
    public final MutableState selectedFilter;
    public final Function1 onFilterSelect;
    /**
     * Passed only to SpineListItem.
     */
    public final int gridColumns;
    /**
     * Passed to all three entry layouts.
     */
    public final Set hiddenIds;
    public final boolean showSpineLabels;
    public final ShelfState focusState;
    /**
     * Passed only to BookmarkListItem.
     */
    public final boolean showOfflineHint;
    /**
     * spineWidth and spineHeight are passed only to Spine3dShelfSection.
     */
    public final float spineWidth;
    public final float spineHeight;

    public ShelfContentBuilder(boolean showOfflineBanner, BookshelfViewMode layoutMode, String sectionTitle, FilterState filterState, List itemList, List spineList, Function0 offlineAction, MutableState searchState, Function1 onSearchChange, Function1 onSearchSubmit, boolean showShelfHeader, boolean showEmptyState, Function1 onSortClick, BookshelfSortMode sortMode, Function1 onViewModeClick, Function0 onSettingsClick, CacheRepository cacheState, CoroutineScope scope, ChapterCallback callback, Context context, MutableState labelState, MutableState shelfState, MutableState showSortMenu, MutableState showViewMenu, MutableState showFilterMenu, ImageRepository imageRepository, Action2 onContinueReading, SuspendFunction2 onResumeReading, Function1 onContinueReadingClick, int columnCount, MutableState selectedFilter, Function1 onFilterSelect, int gridColumns, Set hiddenIds, boolean showSpineLabels, ShelfState focusState, boolean showOfflineHint, float spineWidth, float spineHeight) {
        this.showOfflineBanner = showOfflineBanner;
        this.layoutMode = layoutMode;
        this.sectionTitle = sectionTitle;
        this.filterState = filterState;
        this.itemList = itemList;
        this.spineList = spineList;
        this.offlineAction = offlineAction;
        this.searchState = searchState;
        this.onSearchChange = onSearchChange;
        this.onSearchSubmit = onSearchSubmit;
        this.showShelfHeader = showShelfHeader;
        this.showEmptyState = showEmptyState;
        this.onSortClick = onSortClick;
        this.sortMode = sortMode;
        this.onViewModeClick = onViewModeClick;
        this.onSettingsClick = onSettingsClick;
        this.cacheState = cacheState;
        this.scope = scope;
        this.callback = callback;
        this.context = context;
        this.labelState = labelState;
        this.shelfState = shelfState;
        this.showSortMenu = showSortMenu;
        this.showViewMenu = showViewMenu;
        this.showFilterMenu = showFilterMenu;
        this.imageRepository = imageRepository;
        this.onContinueReading = onContinueReading;
        this.onResumeReading = onResumeReading;
        this.onContinueReadingClick = onContinueReadingClick;
        this.columnCount = columnCount;
        this.selectedFilter = selectedFilter;
        this.onFilterSelect = onFilterSelect;
        this.gridColumns = gridColumns;
        this.hiddenIds = hiddenIds;
        this.showSpineLabels = showSpineLabels;
        this.focusState = focusState;
        this.showOfflineHint = showOfflineHint;
        this.spineWidth = spineWidth;
        this.spineHeight = spineHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        List itemsList;
        DispatchFunction keyFn;
        xw2 lazyListScope = (xw2) obj;
        // getClass throws NullPointerException on a null scope before any section is added.
        lazyListScope.getClass();
        if (this.showOfflineBanner) {
            // The bound method reference reads offlineAction at this point, so a null
            // offlineAction fails here rather than when the banner's action runs.
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(this.offlineAction::invoke, (byte) 4);
            xw2.z0(lazyListScope, "offline_fallback_banner", new gw0(-1119070554, true, screenContentLambda));
        }

        // The search bar and the header controls are added on every call under fixed keys,
        // whatever the shelf holds.
        ComposeContentLambda composeContentLambda = new ComposeContentLambda((byte) 3, this.searchState, this.sectionTitle, this.onSearchChange, this.onSearchSubmit);
        xw2.z0(lazyListScope, "local_and_online_search_bar", new gw0(-1584057951, true, composeContentLambda));

        ShelfHeaderControls shelfHeaderControls = new ShelfHeaderControls(this.showShelfHeader, this.showEmptyState, this.layoutMode, this.onSortClick, this.sortMode, this.onViewModeClick, this.onSettingsClick, this.cacheState, this.scope, this.callback, this.context, this.labelState, this.shelfState, this.showSortMenu, this.showViewMenu, this.showFilterMenu, this.imageRepository);
        xw2.z0(lazyListScope, "shelf_header_controls", new gw0(1926817866, true, shelfHeaderControls));

        // The carousel needs all four conditions: a layout other than SPINE_3D, non-empty
        // continueItems, bh5.u0 holding for sectionTitle, and in2.m holding for filterState
        // against Constants.NONE. In SPINE_3D mode it never shows, even when there are continue
        // items.
        if (this.layoutMode != BookshelfViewMode.SPINE_3D && !((Collection) ((ShelfUiState) this.shelfState.getValue()).continueItems).isEmpty() && bh5.u0(this.sectionTitle) && in2.m(this.filterState, Constants.NONE)) {
            ComposeContentLambda composeContentLambda2 = new ComposeContentLambda(this.onContinueReading, this.onResumeReading, this.onContinueReadingClick, this.shelfState, (byte) 4);
            xw2.z0(lazyListScope, "continue_reading_carousel", new gw0(2103107599, true, composeContentLambda2));
        }

        // The rail and the empty-shelf state test opposite conditions on shelfState's items, so a
        // single call adds one or the other, depending on the value each read returns.
        if (!((Collection) ((ShelfUiState) this.shelfState.getValue()).items).isEmpty()) {
            FilterChipRail filterChipRail = new FilterChipRail(this.filterState, this.columnCount, this.selectedFilter, this.onFilterSelect, this.shelfState);
            xw2.z0(lazyListScope, "filter_chip_rail", new gw0(1236585774, true, filterChipRail));
        }

        if (((ShelfUiState) this.shelfState.getValue()).items.isEmpty()) {
            EmptyShelfState emptyShelfState = new EmptyShelfState(this.showShelfHeader, this.onSettingsClick, this.cacheState, this.scope, this.callback, this.context, this.onSearchSubmit, this.sectionTitle, this.imageRepository);
            xw2.z0(lazyListScope, "empty_shelf_state", new gw0(370063949, true, emptyShelfState));
        } else {
            itemsList = this.itemList;
            // A shelf with items but an empty itemList shows the empty-filter section instead of
            // entries, whatever the layout.
            if (itemsList.isEmpty()) {
                ComposeContentLambda composeContentLambda3 = new ComposeContentLambda(this.searchState, this.onSearchChange, this.selectedFilter, this.onFilterSelect, (byte) 5);
                xw2.z0(lazyListScope, "empty_filter_state", new gw0(-1148506876, true, composeContentLambda3));
            } else {
                // The layout ordinal picks the rendering: 0 adds one lazy item per spineList
                // entry, 1 adds one per itemList entry, and 2 adds a single section that holds all
                // of itemList.
                int ordinal = this.layoutMode.ordinal();
                if (ordinal == 0) {
                    keyFn = new DispatchFunction((byte) 0);
                    // The count comes from spineList, while the emptiness check above reads
                    // itemList.
                    List spineList = this.spineList;
                    int size = spineList.size();
                    ItemKeyProvider itemKeyProvider = new ItemKeyProvider(keyFn, spineList, (byte) 6);
                    // Selectors 3 and 4 read the entry at the given index and return null, so this
                    // accessor yields null for every entry; an index past the list still throws.
                    IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(spineList, (byte) 3);
                    SpineListItem spineListItem = new SpineListItem(spineList, this.gridColumns, this.hiddenIds, this.showEmptyState, this.onContinueReading, this.showSpineLabels, this.focusState, this.scope, this.cacheState, this.onResumeReading);

                    lazyListScope.A0(size, itemKeyProvider, indexedItemAccessor, new gw0(802480018, true, spineListItem));
                } else if (ordinal == 1) {
                    keyFn = new DispatchFunction((byte) 1);
                    List list = itemsList;
                    int size = list.size();

                    ItemKeyProvider itemKeyProvider2 = new ItemKeyProvider(keyFn, list, (byte) 7);
                    IndexedItemAccessor indexedItemAccessor2 = new IndexedItemAccessor(list, (byte) 4);
                    BookmarkListItem bookmarkListItem = new BookmarkListItem(list, this.hiddenIds, this.showEmptyState, this.showOfflineHint, this.onContinueReading, this.showSpineLabels, this.focusState, this.scope, this.cacheState, this.onResumeReading);
                    lazyListScope.A0(size, itemKeyProvider2, indexedItemAccessor2, new gw0(802480018, true, bookmarkListItem));
                } else if (ordinal == 2) {
                    // Unlike ordinals 0 and 1, this adds one fixed-key item rather than one per
                    // entry, so the whole 3D shelf is a single lazy item.
                    Spine3dShelfSection spine3dShelfSection = new Spine3dShelfSection(this.sectionTitle, this.filterState, itemsList, this.spineWidth, this.spineHeight, this.hiddenIds, this.showSpineLabels, this.showEmptyState, this.onContinueReading, this.focusState, this.scope, this.cacheState, this.onResumeReading, this.onContinueReadingClick, this.shelfState);
                    xw2.z0(lazyListScope, "spine_3d_shelf_section", new gw0(-1866107548, true, spine3dShelfSection));
                } else {
                    // An ordinal with no branch calls c46.n() and returns null instead of Unit.INSTANCE.
                    c46.n();
                    return null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
