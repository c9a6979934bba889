package unnamed;

/** The novel shown by the detail screen, as ComposeBlockLambda kind 11 reads it (only its title is read there). */
public interface BookDetail {
    String getTitle();
}
