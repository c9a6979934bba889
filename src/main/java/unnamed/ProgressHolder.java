/*
 * Routes the OkHttp callbacks of a RequestCall's two attempts, with the three fields read
 * according to kind. On the first attempt, a response with no failure type clears the host's
 * failure count and goes on wrapped. A response with a failure type, or an IO failure, is charged
 * against the host unless the route is direct, and the call is enqueued again. The retry receives
 * the earlier failure as a host and exception pair, and charges it only after the retry has
 * answered.
 */
package unnamed;

import java.io.IOException;
import javax.net.ssl.SSLException;
import kotlin.Pair;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A merged callback class; {@code kind} picks it. Kind 15 (RequestCall, callback, HostState): the first attempt of
 * an enqueued RequestCall through the route's client. Kind 16 (failure, callback, RequestCall): its retry through
 * the plain client, which charges the first attempt's failure to the resolver once the retry has answered - the
 * same rules as RequestCall.execute.
 */
public final class ProgressHolder implements Callback {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public ProgressHolder(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * finish runs on both outcomes of the first attempt, before any retry is enqueued.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (kind == 15) {
            RequestCall requestCall = (RequestCall) first;
            Callback callback = (Callback) second;
            HostState hostState = (HostState) third;
            finish(requestCall);
            FailureType failure = CoroutineUtils.failureTypeOf(response);
            if (failure == null) {
                String key = CoroutineUtils.hostKey(response.request().url().host());
                // An empty host key means there is no count to clear.
                if (key.length() > 0) {
                    requestCall.client.failureCounts.remove(key);
                }
                callback.onResponse(requestCall, requestCall.wrapResponse(response, hostState.direct));
                return;
            }
            String host = response.request().url().host();
            // The rejected response is closed before the retry, since its body is never passed on.
            response.close();
            // Direct routes charge nothing. A rejected route pins the host, and any other failure
            // type counts one failure.
            if (!hostState.direct) {
                if (failure == FailureType.ROUTE_REJECTED) {
                    requestCall.client.pinHost(host);
                } else {
                    requestCall.client.recordFailure(host);
                }
            }
            // Nothing is handed on here, because this failure was already charged above.
            requestCall.enqueueCore(callback, null);
            return;
        }
        Pair failure = (Pair) first;
        RequestCall requestCall = (RequestCall) third;
        // The pair is null when the first attempt was direct or was charged on its response.
        if (failure != null) {
            String host = (String) failure.getFirst();
            // An SSLException pins the host, an IPv6 configuration records an address failure, and
            // anything else counts a plain failure.
            if (failure.getSecond() instanceof SSLException) {
                requestCall.client.pinHost(host);
            } else if (requestCall.clientConfig.ipVersion == IpVersion.IPV6) {
                requestCall.client.recordAddressFailure(host, IpVersion.IPV6);
            } else {
                requestCall.client.recordFailure(host);
            }
        }
        ((Callback) second).onResponse(requestCall, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (kind == 15) {
            RequestCall requestCall = (RequestCall) first;
            HostState hostState = (HostState) third;
            finish(requestCall);
            // A canceled call reports the failure without a retry.
            if (requestCall.canceled.get()) {
                ((Callback) second).onFailure(requestCall, e);
                return;
            }
            // If the retry also fails, the first failure is never charged; only the retry's
            // exception goes on.
            requestCall.enqueueCore((Callback) second, hostState.direct ? null : new Pair(hostState.host, e));
            return;
        }
        ((Callback) second).onFailure((RequestCall) third, e);
    }

    /**
     * The client config is told that a call has finished, then idle clients are evicted.
     */
    private static void finish(RequestCall requestCall) {
        requestCall.clientConfig.onCallFinished(requestCall.client.executor);
        requestCall.client.evictIdleClients();
    }
}
