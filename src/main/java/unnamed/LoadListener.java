package unnamed;

/** What ComposeBlockLambda kind 10 falls back to for its title: the name it carries. */
public final class LoadListener {
    public final String name;

    public LoadListener(String name) {
        this.name = name;
    }

    /** The volume count it was made for (ReaderSettingsLambda 0 uses it only while that count is current). */
    public int count;

    public LoadListener(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
