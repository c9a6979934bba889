package unnamed;

/** The search screen's search type (MainScreenContent's searchSort state): LoadMode (title, author, aid). */
public interface SearchSort {
}
