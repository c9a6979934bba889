/*
 * Adapts Cronet BidirectionalStream events for a CronetStreamWrapper owner. Each handler first
 * passes the stream to trackStream, then updates the owner's shared state under owner.lock, then
 * forwards the event. Header events attach a stream through streamRef. Readiness replays the
 * queued PendingWrite list onto the stream and signals the owner's callback. Write completions are
 * matched back to their PendingWrite through pendingByBuffer, which onStreamReady fills.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.UrlResponseInfo;

/**
 * Stream callback that keeps the owning wrapper's stream state in sync before forwarding events.
 */

public final class CronetStreamCallback extends StreamCallbackBase {
    public final CronetStreamWrapper owner;

    public CronetStreamCallback(CronetStreamWrapper owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info) {
        CronetStreamWrapper.trackStream(owner, stream);

        // Only the first stream to report headers is attached to the owner.
        AtomicReference<BidirectionalStream> ref = owner.streamRef;
        while (true) {
            if (ref.compareAndSet(null, stream)) {
                synchronized (owner.lock) {
                    owner.activeStreams.add(stream);
                }
                CronetStreamWrapper.attachStream(owner, stream);
                break;
            }
            // If streamRef was cleared after the failed compareAndSet, the claim is retried;
            // otherwise another stream already holds it, and this one only forwards the headers.
            if (ref.get() == null) continue;
            if (ref.get() != null) break;
        }

        super.onResponseHeadersReceived(stream, info);
    }

    @Override
    public void onStreamReady(BidirectionalStream stream) {
        CronetStreamWrapper.trackStream(owner, stream);

        synchronized (owner.lock) {
            owner.activeStreams.add(stream);
            for (Object item : owner.pendingWrites) {
                PendingWrite pendingWrite = (PendingWrite) item;
                // Each replay writes a duplicate, so the queued buffer's own position is
                // untouched. That duplicate is also the key that onWriteCompleted looks up.
                ByteBuffer buffer = pendingWrite.data.duplicate();
                owner.pendingByBuffer.put(buffer, pendingWrite);
                stream.write(buffer, pendingWrite.endOfStream);
            }
        }

        // One flush after the loop sends all replayed writes together.
        stream.flush();

        // readyFlag lets the owner's onStreamReady fire once, even if several streams report
        // ready.
        if (owner.readyFlag.compareAndSet(false, true)) {
            owner.callback.onStreamReady(owner);
        }
    }

    @Override
    public void onWriteCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
        CronetStreamWrapper.trackStream(owner, stream);

        PendingWrite completed = null;
        synchronized (owner.lock) {
            completed = (PendingWrite) owner.pendingByBuffer.remove(buffer);
            if (completed != null) {
                // A PendingWrite already in completedWrites returns without forwarding, so each
                // one is reported at most once. A buffer not found in the map is forwarded as
                // received.
                if (owner.completedWrites.contains(completed)) return;
                owner.completedWrites.add(completed);
                // The caller gets the PendingWrite's own buffer field rather than the duplicate
                // that was written. That buffer has its position moved to its limit before
                // forwarding, marking it fully consumed.
                buffer = completed.buffer;
            }
        }

        ((Buffer) buffer).position(buffer.limit());
        owner.callback.onWriteCompleted(owner, info, buffer, endOfStream);
    }
}
