package unnamed;

/** An entry with a custom title and its own title, as ComposeBlockLambda kind 10 picks its header from them. */
public final class TitledEntry {
    public final String customTitle;
    public final String title;

    public TitledEntry(String customTitle, String title) {
        this.customTitle = customTitle;
        this.title = title;
    }
}
