package unnamed;

/**
 * MainScreenContent's name of the home tab enum, HomeDestination (the settings' default_home_destination): its
 * constants are HomeDestination's, its ordinal() the enum's (0..3 = BOOKSHELF, LATEST, RANKINGS, PROFILE).
 */
public interface HomeTab {
    HomeTab BOOKSHELF = HomeDestination.BOOKSHELF;
    HomeTab LATEST = HomeDestination.LATEST;
    HomeTab RANKINGS = HomeDestination.RANKINGS;
    HomeTab PROFILE = HomeDestination.PROFILE;

    int ordinal();
}
