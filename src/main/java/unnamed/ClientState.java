package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * DohResolver's client for one route ({@code host} the route id, {@code token} its candidate) with its own
 * connection pool ({@code headers}). RequestCall knows it as ClientConfig. Its pool is emptied once the route is
 * retired and its last call has finished.
 */
public final class ClientState {
    public final long host;
    public final String token;
    public final IpVersion ipVersion;
    public final OkHttpClient baseClient;
    public final ConnectionPool headers;
    public final AtomicInteger activeCalls = new AtomicInteger(0);
    public final AtomicBoolean retired = new AtomicBoolean(false);

    public ClientState(long host, String token, IpVersion ipVersion, OkHttpClient baseClient, ConnectionPool headers) {
        this.host = host;
        this.token = token;
        this.ipVersion = ipVersion;
        this.baseClient = baseClient;
        this.headers = headers;
    }

    /** Retires the client: an idle pool is emptied now, a busy one after its last call. */
    public void shutdown(Executor executor) {
        if (retired.compareAndSet(false, true) && activeCalls.get() <= 0) {
            ApiClientCallsKt.evictAllAsync(headers, executor);
        }
    }

    public void onCallFinished(Executor executor) {
        if (activeCalls.decrementAndGet() <= 0 && retired.get()) {
            ApiClientCallsKt.evictAllAsync(headers, executor);
        }
    }
}
