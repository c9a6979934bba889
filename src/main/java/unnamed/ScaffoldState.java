package unnamed;

/**
 * The state of the shared scaffold around the main screen (SharedScaffold.rememberState): the two numbers and the
 * key MainScreenContent gives ("scaffold_discovery_shared"). Nothing of the first commit reads more of it.
 */
public final class ScaffoldState {
    public final int first;
    public final int second;
    public final String key;

    public ScaffoldState(int first, int second, String key) {
        this.first = first;
        this.second = second;
        this.key = key;
    }
}
