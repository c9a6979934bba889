/*
 * Adapts reads of a ForwardingSource in one of two modes fixed by which constructor ran. Mode 0,
 * built from a Sink, forwards to the superclass read and records any exception in state before
 * rethrowing it. Mode 1, built from a CloseTracker and a Timeout, keeps the tracker in state,
 * reads through a.read and reports an IOException to the tracker.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReportingSource extends ForwardingSource {
    public ErrorReportingSource(final Sink sink) {
        super(sink);
        this.mode = 0;
    }

    public final byte mode;
    /**
     * Shared by both modes: it holds the last read exception in mode 0 and the CloseTracker in
     * mode 1, which the default branch casts back on every read.
     */
    public Object state;

    public ErrorReportingSource(final CloseTracker closeTracker, final Timeout timeout) {
        super(timeout);
        this.mode = 1;
        this.state = closeTracker;
    }

    @Override
    public final long read(final long byteCount, final Buffer2 sink) {
        try {
            switch (this.mode) {
                case 0:
                    try {
                        return super.read(byteCount, sink);
                    } catch (final Exception e) {
                        this.state = e;
                        throw e;
                    }

                default: {
                    final CloseTracker clsState = (CloseTracker) this.state;
                    sink.getClass();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return a.read(byteCount, sink);
                    } catch (final IOException cause) {
                        // Only the first failure triggers the callback.
                        if (clsState.d.compareAndSet(false, true)) {
                            clsState.c.invoke();
                        }
                        throw cause;
                    }
                }
            }
        } catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
