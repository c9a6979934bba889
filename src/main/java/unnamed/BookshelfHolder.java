package unnamed;

/** The state value ComposeBlockLambda kind 10 reads: its entry, or null. */
public final class BookshelfHolder {
    public final TitledEntry entry;

    public BookshelfHolder(TitledEntry entry) {
        this.entry = entry;
    }
}
