/*
 * Groups several store providers, a session log and a page index; close only closes the handle
 * that tempStore provides.
 */
package unnamed;

import java.io.Closeable;

public final class ReaderSession implements Closeable {
    public Provider3 cacheStore;
    public SessionLog sessionLog;
    public Provider3 bookStore;
    public PageIndex pageIndex;
    public Provider3 tempStore;
    public Provider3 readerStore;

    @Override
    public final void close() {
        ((TempStoreHandle) tempStore.get()).close();
    }
}
