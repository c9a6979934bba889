package unnamed;

/** Bookshelf layout, stored under SettingsKeys.bookshelfViewMode by name. */
public enum BookshelfViewMode {
    GRID,
    SPINE_3D
}
