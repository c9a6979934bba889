package unnamed;

/** What ComposeBlockLambda kind 10 falls back to for its title: the name it carries. */
public final class LoadListener {
    public final String name;

    public LoadListener(String name) {
        this.name = name;
    }
}
