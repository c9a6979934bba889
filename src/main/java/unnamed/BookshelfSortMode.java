package unnamed;

import java.util.List;

/** Bookshelf order, stored under SettingsKeys.bookshelfSortMode by name; MANUAL_ORDER follows novels.shelf_sort_order. */
public enum BookshelfSortMode {
    MANUAL_ORDER;

    /** The constants in declaration order, as the sort menu lists them. */
    public static final List<BookshelfSortMode> entries = List.of(values());
}
