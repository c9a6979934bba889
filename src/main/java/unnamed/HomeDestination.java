package unnamed;

/** Home tab opened at start, stored under SettingsKeys.defaultHomeDestination by name. */
public enum HomeDestination {
    BOOKSHELF,
    LATEST,
    RANKINGS,
    PROFILE
}
