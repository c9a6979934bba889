/*
 * OkHttp event listener that times a call's phases with an injected clock and records connection
 * details for a metrics object. Start callbacks store clock readings, and end callbacks subtract
 * them and clamp negative results to 0. Each callback appends an event name to a synchronized
 * list. Volatile and atomic fields let buildMetrics read results from another thread, and it
 * copies the event list under that list's lock. Connect time excludes TLS time only if
 * secureConnectEnd has already run when connectEnd fires.
 */
package unnamed;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;

/**
 * A listener that measures the timing of call events.
 *
 * <p>It records the durations of DNS lookup, connection establishment, secure connection and
 * response headers, as well as the IP version, proxy type and protocol used during the call.
 * The names of the captured events are stored in {@link #events}.
 */
public final class TimingEventListener extends EventListener {

    /**
     * The clock is invoked for every timestamp. Its result is read as a Number, and the start
     * callbacks cast it to Long, so it must return Long values in one unit.
     */
    public final Function0 clock;

    public volatile Long dnsDurationMs;
    public volatile Long connectDurationMs;
    public volatile Long secureConnectDurationMs;
    public volatile Long responseHeadersDurationMs;
    public volatile IpVersion ipVersion;
    public volatile Proxy.Type proxyType = Proxy.Type.DIRECT;
    /**
     * Counts connectStart calls; together with connectionAcquired it decides reuse, because a
     * connection acquired with zero attempts came from the pool.
     */
    public final AtomicInteger connectAttempts = new AtomicInteger(0);
    public final AtomicBoolean connectionAcquired = new AtomicBoolean(false);
    public final AtomicBoolean requestStarted = new AtomicBoolean(false);

    public volatile String protocolName;

    public final List events =
            Collections.synchronizedList(new ArrayList<>());

    public TimingEventListener(Function0 clock) {
        this.clock = clock;
    }

    /**
     * Start readings are plain fields; a null start makes the matching end callback skip its
     * duration.
     */
    public long callStartNanos;
    public Long dnsStartMs;
    public Long connectStartMs;
    public Long secureConnectStartMs;

    @Override
    public final void responseHeadersStart(Call post) {
        long now = ((Number) clock.invoke()).longValue();
        long durationMs = now - this.callStartNanos;
        // Response-header time is measured from callStart, not from when the request was sent. A
        // call start at 100 and headers at 340 give 240, and a clock going backwards gives 0.
        this.responseHeadersDurationMs = durationMs < 0L ? 0L : durationMs;
        this.events.add("responseHeadersStart");
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        Long start = this.secureConnectStartMs;
        if (start != null) {
            long now = ((Number) clock.invoke()).longValue();
            long durationMs = now - start;
            this.secureConnectDurationMs = (durationMs < 0L) ? 0L : durationMs;
        }

        this.events.add("secureConnectEnd");
    }

    @Override
    public final void secureConnectStart(Call call) {
        this.secureConnectStartMs = (Long) this.clock.invoke();
        this.events.add("secureConnectStart");
    }

    public final Failure2 buildMetrics(
            int index,
            String armId,
            String candidateId,
            boolean success,
            Integer httpStatus,
            Long retryAfterSeconds,
            ErrorKind errorKind,
            long completeLatencyMs,
            String negotiatedProtocol,
            int responseBodyBytesRead,
            boolean bodyComplete,
            ProbeResult probeResult) {
        // Reuse is reported only when a connection was acquired without any connectStart, so a
        // fresh connection or a call that never acquired one gives false.
        boolean connectionReused = (connectionAcquired.get() && connectAttempts.get() == 0);

        List snapshot;
        // Iterating a synchronizedList needs its lock held, so the copy is made inside
        // synchronized(events) to avoid concurrent modification while callbacks still add events.
        synchronized (events) {
            snapshot = CollectionUtils2.toList((Iterable) events);
        }
        return new Failure2(
                index,
                armId,
                candidateId,
                success,
                httpStatus,
                retryAfterSeconds,
                errorKind,
                completeLatencyMs,
                responseHeadersDurationMs,
                dnsDurationMs,
                connectDurationMs,
                secureConnectDurationMs,
                connectionReused,
                connectAttempts.get(),
                proxyType,
                ipVersion,
                negotiatedProtocol,
                responseBodyBytesRead,
                bodyComplete,
                probeResult,
                snapshot
        );
    }

    @Override
    public final void callEnd(Call httpCall) {
        events.add("callEnd");
    }

    @Override
    public final void callFailed(Call httpCall, IOException e) {
        events.add("callFailed");
    }

    @Override
    public final void callStart(Call httpCall) {
        callStartNanos = ((Number) clock.invoke()).longValue();
        events.add("callStart");
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress target, Proxy proxy, Protocol protocol) {
        Long start = connectStartMs;
        if (start != null) {
            long now = ((Number) clock.invoke()).longValue();
            long durationMs = now - start;
            if (durationMs < 0L) {
                durationMs = 0L;
            }

            Long secureMs = secureConnectDurationMs;
            // TLS time is taken out of the connect span. With connectStart at 1000, connectEnd at
            // 1250 and a 150 ms handshake, 100 remains. If no handshake time is recorded yet, the
            // full span counts, and negative results become 0.
            long netConnectDurationMs = durationMs - (secureMs != null ? secureMs.longValue() : 0L);

            this.connectDurationMs = netConnectDurationMs >= 0L ? netConnectDurationMs : 0L;
        }

        InetAddress address = target.getAddress();
        // The address class decides the IP version; an unresolved target has a null address, which
        // gives a null ipVersion.
        ipVersion = (address instanceof Inet4Address) ? IpVersion.IPV4 :
                    (address instanceof Inet6Address) ? IpVersion.IPV6 : null;

        if (protocol != null) {
            protocolName = protocol.toString();
        }

        // A null protocol is logged as unknown and leaves protocolName unchanged.
        String protoStr = (protocol == null) ? "unknown" : String.valueOf(protocol);
        events.add("connectEnd(" + protoStr + ")");
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress target, Proxy proxy, Protocol protocol, IOException failure) {
        // Only non-direct proxies overwrite proxyType, so a later direct route never resets it to
        // DIRECT.
        if (proxy.type() != Proxy.Type.DIRECT) {
            Proxy.Type type = proxy.type();
            proxyType = type;
        }

        events.add("connectFailed");
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress target, Proxy proxy) {
        // Every connectStart counts as an attempt, so retries over other routes raise the count,
        // and a later success is still not reported as reused.
        connectAttempts.incrementAndGet();
        connectStartMs = (Long) clock.invoke();

        if (proxy.type() != Proxy.Type.DIRECT) {
            Proxy.Type type = proxy.type();
            proxyType = type;
        }

        InetAddress address = target.getAddress();
        ipVersion = (address instanceof Inet4Address) ? IpVersion.IPV4 :
                    (address instanceof Inet6Address) ? IpVersion.IPV6 : null;

        events.add("connectStart(" + proxy.type() + ")");
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        connectionAcquired.set(true);
        // The socket's actual peer address overrides the version seen at connect time. It also
        // covers pooled connections where connectStart never fired.
        InetAddress address = connection.socket().getInetAddress();
        if (address != null) {
            ipVersion = (address instanceof Inet4Address) ? IpVersion.IPV4 :
                        (address instanceof Inet6Address) ? IpVersion.IPV6 : null;
        }

        protocolName = connection.protocol().toString();
        events.add("connectionAcquired");
    }

    @Override
    public final void dnsEnd(Call httpCall, String domainName, List inetAddressList) {
        Long start = this.dnsStartMs;
        if (start != null) {
            long end = ((Number) this.clock.invoke()).longValue();
            long uptime = end - start;

            this.dnsDurationMs = (uptime < 0L) ? 0L : uptime;
        }
        // The event name records how many addresses the lookup returned, for example dnsEnd(2).
        this.events.add("dnsEnd(" + inetAddressList.size() + ")");
    }

    @Override
    public final void dnsStart(Call httpCall, String domainName) {
        this.dnsStartMs = (Long) this.clock.invoke();
        this.events.add("dnsStart");
    }

    @Override
    public final void requestHeadersStart(Call call) {
        requestStarted.set(true);
        events.add("requestHeadersStart");
    }
}
