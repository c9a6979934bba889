package unnamed;

/**
 * Bookshelf layout, stored under SettingsKeys.bookshelfViewMode by name. The first commit names GRID and SPINE_3D;
 * ShelfContentBuilder draws by position: 0 the grid's rows, 1 a card per book (LIST, added), 2 the 3D spine view.
 */
public enum BookshelfViewMode {
    GRID,
    LIST,
    SPINE_3D
}
