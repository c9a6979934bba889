package unnamed;

/** SwitchingAction's (case 3, the tab bar click) name of the home tab enum HomeDestination. */
public interface NavigationTab {
    NavigationTab BOOKSHELF = HomeDestination.BOOKSHELF;
    NavigationTab LATEST = HomeDestination.LATEST;
    NavigationTab RANKINGS = HomeDestination.RANKINGS;
    NavigationTab PROFILE = HomeDestination.PROFILE;
}
