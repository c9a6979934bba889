/*
 * OkHttp event listener that times connection setup with an injected clock. connectStart records
 * the start time. connectEnd and connectionReady each overwrite connectDuration with the time
 * elapsed since that start, so the later of the two wins. callEnd or callCanceled marks the call
 * finished. No duration is recorded unless connectStart fired first.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.Call;
import okhttp3.Protocol;

public final class ConnectTimingListener extends NetworkEventListener {
    public final Action clock;
    public final AtomicBoolean finished;
    /**
     * Volatile so reads from other threads see the latest write; it stays null if no connect start
     * was seen.
     */
    public volatile Long connectDuration;
    public Long connectStart;

    public ConnectTimingListener(Action clock) {
        this.clock = clock;
        this.finished = new AtomicBoolean(false);
    }

    @Override
    public final void connectionReady(Call call, ConnectionInfo info) {
        Long l = this.connectStart;
        if (l != null) {
            long longValue = l.longValue();
            long longValue2 = ((Number) this.clock.invoke()).longValue() - longValue;
            // Negative elapsed times, for example from a clock that moved backwards, are clamped
            // to 0.
            this.connectDuration = Long.valueOf(longValue2 >= 0 ? longValue2 : 0L);
        }
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        Long l = this.connectStart;
        if (l != null) {
            long longValue = l.longValue();
            long longValue2 = ((Number) this.clock.invoke()).longValue() - longValue;
            this.connectDuration = Long.valueOf(longValue2 >= 0 ? longValue2 : 0L);
        }
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        // A later connect attempt replaces the start, so durations measure from the most recent
        // attempt.
        this.connectStart = (Long) this.clock.invoke();
    }

    @Override
    public final void callEnd(Call call) {
        this.finished.set(true);
    }

    @Override
    public final void callCanceled(Call call) {
        this.finished.set(true);
    }
}
