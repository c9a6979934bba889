/*
 * Wraps an OkHttp response body so that a callback runs when the body is closed. Content type,
 * length and source pass straight through to the wrapped body.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** A response body that runs {@code onClose} once, after the wrapped body is closed. */
public final class CloseTracker extends ResponseBody {
    private final ResponseBody body;
    private final Runnable onClose;
    private boolean closed;

    public CloseTracker(ResponseBody body, Runnable onClose) {
        this.body = body;
        this.onClose = onClose;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
        // The wrapped body is closed on every call, but the synchronized flag lets only the first
        // close run onClose, even when two threads close at once.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        onClose.run();
    }
}
