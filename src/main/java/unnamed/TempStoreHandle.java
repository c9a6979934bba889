package unnamed;

/** The temporary store ReaderSession releases when it is closed. */
public interface TempStoreHandle {
    void close();
}
