/*
 * Two-mode Sink: kind fixes what delegate and owner hold, and every method switches on it. After a
 * delegate IOException in mode 0, writes are drained instead of forwarded. In mode 1, close
 * detaches the timeout and marks the session, and any later write fails.
 */
package unnamed;

import java.io.IOException;

public final class TimeoutSink implements Sink {

    /**
     * In mode 0 this is set only when the delegate throws, not by a successful close; in mode 1
     * the first close sets it, which turns later close and flush calls into no-ops.
     */
    public boolean closed;

    // 0: forwards to a delegate sink and reports IOExceptions to the handler;
    // 1: writes through the session's buffered sink
    public final byte kind;

    /**
     * A Sink in mode 0; in mode 1, a SinkState wrapping the session's timeout.
     */
    public final Object delegate;

    /**
     * An ErrorHandler in mode 0, a Session2 in mode 1.
     */
    public final Object owner;

    public TimeoutSink(Sink sink, ErrorHandler errorHandler) {
        this.kind = 0;
        this.delegate = sink;
        this.owner = errorHandler;
    }

    public TimeoutSink(Session2 session2) {
        this.kind = 1;
        this.owner = session2;
        // Wraps the buffered sink's underlying timeout so that close can later replace it with
        // Timeout.NONE.
        this.delegate = new SinkState(((BufferedSinkImpl) session2.sinkHolder.buffer).source.timeout());
    }

    @Override
    public final Timeout timeout() {
        byte b = this.kind;
        Object obj = this.delegate;
        switch (b) {
            case 0:
                return ((Sink) obj).timeout();
            default:
                return (SinkState) obj;
        }
    }

    @Override
    public final void close() {
        byte b = this.kind;
        Object obj = this.delegate;
        Object obj2 = this.owner;
        switch (b) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink) obj).close();
                    return;
                } catch (IOException e) {
                    // The failure is recorded before it is reported, so later writes are skipped
                    // rather than sent again to the failed delegate.
                    this.closed = true;
                    ((ErrorHandler) obj2).invoke(e);
                    return;
                }
            default:
                Session2 session2 = (Session2) obj2;
                if (!this.closed) {
                    // Marks the sink closed first so a repeated close does nothing, then flushes
                    // before the held timeout is replaced with Timeout.NONE and its deadline and
                    // timeout are cleared.
                    this.closed = true;
                    ((BufferedSinkImpl) session2.sinkHolder.buffer).flush();
                    SinkState sinkState = (SinkState) obj;
                    Timeout timeout = sinkState.timeout;
                    sinkState.timeout = Timeout.NONE;
                    timeout.cancelDeadline();
                    timeout.clearTimeout();
                    session2.state = 3;
                    return;
                }
                return;
        }
    }

    @Override
    public final void flush() {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink) this.delegate).flush();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) obj).invoke(e);
                    return;
                }
            default:
                if (!this.closed) {
                    ((BufferedSinkImpl) ((Session2) obj).sinkHolder.buffer).flush();
                    return;
                }
                return;
        }
    }

    @Override
    public final void write(long j, Buffer2 buffer2) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                if (this.closed) {
                    // Consumes the j bytes from the caller's buffer, so the write still looks
                    // complete after a failure.
                    buffer2.skip(j);
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink) this.delegate).write(j, buffer2);
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) obj).invoke(e);
                    return;
                }
            default:
                if (!this.closed) {
                    // Rejects a byte count larger than the buffer's size before forwarding; e.g. a
                    // buffer of size 10 with j of 12 fails the check.
                    IoChecks.checkOffsetAndCount(buffer2.size, 0L, j);
                    ((BufferedSinkImpl) ((Session2) obj).sinkHolder.buffer).write(j, buffer2);
                    return;
                }
                // After close in mode 1, writes fail with "closed" instead of being drained as in
                // mode 0.
                CoroutineErrors.fail("closed");
                return;
        }
    }
}
