package unnamed

/**
 * What the main screen shows over the home tabs (MainScreenContent resolves it in a fixed priority order): network
 * diagnostics, a profile settings section, the reader, a review thread or list, a novel's detail, the reading
 * footprint, search, else home (HomeDestination.INSTANCE).
 */
interface Destination
