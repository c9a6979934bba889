package unnamed;

import java.util.List;

/**
 * Bookshelf order, stored under SettingsKeys.bookshelfSortMode by name; MANUAL_ORDER follows novels.shelf_sort_order.
 * The first commit names only MANUAL_ORDER; RECENTLY_READ (last read first) and TITLE were added for the tab's sort menu.
 */
public enum BookshelfSortMode {
    MANUAL_ORDER,
    RECENTLY_READ,
    TITLE;

    /** The constants in declaration order, as the sort menu lists them. */
    public static final List<BookshelfSortMode> entries = List.of(values());
}
