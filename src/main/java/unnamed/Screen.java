package unnamed;

/**
 * A destination of the main screen's navigation (ReaderKey is the reader's); its depth orders destinations the way
 * MainScreenContent's list does (the reader is 5).
 */
public interface Screen {
    int getDepth();
}
