package unnamed;

/**
 * Home tab opened at start, stored under SettingsKeys.defaultHomeDestination by name. MainScreenContent calls the
 * same enum HomeTab, SwitchingAction NavigationTab; [INSTANCE] is the main screen's home destination (the home tabs,
 * shown when no other destination is open).
 */
public enum HomeDestination implements HomeTab, NavigationTab {
    BOOKSHELF,
    LATEST,
    RANKINGS,
    PROFILE;

    public static final Destination INSTANCE = new Destination() {
        @Override
        public String toString() {
            return "HomeDestination";
        }
    };
}
