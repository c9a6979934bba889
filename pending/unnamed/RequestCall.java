package unnamed;

import kotlin.Pair;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLException;

import kotlin.NoWhenBranchMatchedException;
import okhttp3.Request;

/**
 * Runs one request once. The first attempt goes through a client tied to a HostState, and it falls
 * back to the plain httpClient when that attempt fails.
 */
public final class RequestCall implements RemoteCall {
    public final Request originalRequest;
    public final HttpClient httpClient;
    public final ConcurrentHashMap tags;
    public final ClientConfig clientConfig;
    public final CopyOnWriteArrayList listeners;
    public final AtomicBoolean canceled;
    public final DohResolver client;
    public final AtomicBoolean executed;
    public final AtomicReference currentCall;

    public RequestCall(DohResolver client, Request httpRequest, ClientConfig clientConfig, HttpClient httpClient) {
        this.client = client;
        this.originalRequest = httpRequest;
        this.clientConfig = clientConfig;
        this.httpClient = httpClient;
        this.executed = new AtomicBoolean(false);
        this.canceled = new AtomicBoolean(false);
        this.currentCall = new AtomicReference<HttpCall>(null);
        this.listeners = new CopyOnWriteArrayList();
        this.tags = new ConcurrentHashMap();
    }

    /**
     * Listeners are copied before the call is published, and canceled is read after publishing. If
     * cancel ran before set, it saw no call, so this method cancels the call itself and returns
     * false.
     */
    public final boolean attachCall(HttpCall call) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            call.addEventListener((CallListener) iterator.next());
        }
        this.currentCall.set(call);
        if (this.canceled.get()) {
            CallDefaults defaults = CallSupport.defaults;
            ResourceTracker.cancelOnExecutor(call, this.client.executor);
            return false;
        }
        return true;
    }

    /**
     * Sends the original request through the plain httpClient and hands failure on to the
     * ProgressHolder unchanged.
     */
    public final void enqueueCore(final CallCallback callback, final Pair failure) {
        if (this.canceled.get()) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        HttpClient httpClient = this.httpClient;
        Request httpRequest = this.originalRequest;
        // Throws NullPointerException here if httpClient is null, before any call is built.
        httpClient.getClass();
        HttpCall httpCallStartSend = new HttpCall(httpClient, httpRequest);
        if (!this.attachCall(httpCallStartSend)) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        httpCallStartSend.enqueue(new ProgressHolder(failure, callback, this, (byte) 16));
    }

    // Wraps the body so that closing it is tracked, unless the request bypassed tracking.
    public final HttpResponse wrapResponse(final HttpResponse response, final boolean direct) {
        if (direct) {
            return response;
        }
        ResponseBody body = response.body;
        final String host = response.request.url.host;
        final CloseTracker closeTracker = new CloseTracker(body, new MultiActionTask(this, host, (byte) 20));
        ResponseBuilder builder = response.newBuilder();
        builder.body = closeTracker;
        return builder.build();
    }

    @Override
    public final void cancel() {
        // Only the first cancel acts. A call attached afterwards is canceled by attachCall
        // instead.
        if (this.canceled.compareAndSet(false, true)) {
            RemoteCall call = (RemoteCall) this.currentCall.get();
            if (call != null) {
                CallDefaults defaults = CallSupport.defaults;
                ResourceTracker.cancelOnExecutor(call, this.client.executor);
            }
        }
    }

    @Override
    public final Object clone() {
        // Returns a fresh call for the same request, since this instance can run only once.
        return this.client.newCall(this.originalRequest);
    }

    @Override
    public final HttpResponse execute() {
        try {
            // executed is shared with enqueue, so each instance allows either one execute or one
            // enqueue.
            if (!this.executed.compareAndSet(false, true)) {
                StateChecks.fail("Already Executed");
                return null;
            }
            if (this.canceled.get()) {
                IoErrors.raise("Canceled");
                return null;
            }
            Pair failure = null;
            HostState hostState = new HostState(this.originalRequest.url().host());
            HttpClientBuilder builder = this.clientConfig.baseClient.newBuilder();
            TimeZone zone = HttpUtils.defaultTimeZone;
            // The first attempt uses a copy of baseClient whose dns is bound to hostState.
            // hostState.direct then decides whether failures are charged to the resolver.
            builder.dns = new SharedLambda(hostState, (byte) 23);
            HttpClient client = new HttpClient(builder);
            Request request = this.originalRequest;
            HttpCall call = new HttpCall(client, request);
            // The finally block below balances this with onCallFinished on every path, thrown ones
            // included.
            this.clientConfig.activeCalls.incrementAndGet();
            try {
                if (!this.attachCall(call)) {
                    throw new IOException("Canceled");
                }
                HttpResponse response = call.execute();
                Set set = DohResolver.safeMethods;
                FailureType failureClassification = CoroutineUtils.failureTypeOf(response);
                if (failureClassification != null) {
                    final String hostForUrl = response.request.url.host;
                    // The classified response is closed and dropped, and control falls through to
                    // the retry below.
                    response.close();
                    if (!hostState.direct) {
                        DohResolver resolver = this.client;
                        int ordinalIdx = failureClassification.ordinal();
                        // Ordinal 0 pins the host and ordinal 1 records a failure; any other
                        // ordinal throws.
                        if (ordinalIdx == 0) {
                            resolver.pinHost(hostForUrl);
                        } else {
                            if (ordinalIdx != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            resolver.recordFailure(hostForUrl);
                        }
                    }
                } else {
                    DohResolver resolver2 = this.client;
                    String hostForDomain2 = CoroutineUtils.hostKey(response.request.url.host);
                    // An empty host key has no failure count to clear.
                    if (hostForDomain2.length() > 0) {
                        resolver2.failureCounts.remove(hostForDomain2);
                    }
                    return this.wrapResponse(response, hostState.direct);
                }
            } catch (IOException ioException) {
                // Once the call is canceled, the IOException propagates and no retry is made.
                if (this.canceled.get()) {
                    throw ioException;
                }
                if (!hostState.direct) {
                    failure = new Pair(hostState.host, ioException);
                }
            } finally {
                this.clientConfig.onCallFinished(this.client.executor);
                this.client.evictIdleClients();
            }
            // Retry through the plain client and record why the first attempt failed.
            if (!this.canceled.get()) {
                HttpClient httpClient = this.httpClient;
                Request request2 = this.originalRequest;
                httpClient.getClass();
                HttpCall call2 = new HttpCall(httpClient, request2);
                if (!this.attachCall(call2)) {
                    IoErrors.raise("Canceled");
                    return null;
                }
                // The first failure is recorded only after this retry returns; if the retry
                // throws, nothing is recorded.
                HttpResponse response2 = call2.execute();
                if (failure != null) {
                    String str = (String) failure.getFirst();
                    IOException cause = (IOException) failure.getSecond();
                    DohResolver resolver3 = this.client;
                    // TLS failures pin the host. Other errors are recorded per address family when
                    // ipVersion is IPV6, and per host otherwise.
                    if (cause instanceof SSLException) {
                        resolver3.pinHost(str);
                    } else {
                        IpVersion ipVersionVar = this.clientConfig.ipVersion;
                        IpVersion ipVersionVar2 = IpVersion.IPV6;
                        if (ipVersionVar == ipVersionVar2) {
                            resolver3.recordAddressFailure(str, ipVersionVar2);
                        } else {
                            resolver3.recordFailure(str);
                        }
                    }
                }
                return response2;
            }
            IoErrors.raise("Canceled");
            return null;
        } catch (Throwable throwable) {
            // Passes checked exceptions such as IOException through unchanged, although execute
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void enqueue(final CallCallback callback) {
        if (!this.executed.compareAndSet(false, true)) {
            StateChecks.fail("Already Executed");
            return;
        }
        if (this.canceled.get()) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        final Request request = this.originalRequest;
        final HostState hostState = new HostState(request.url().host());
        ClientConfig config = this.clientConfig;
        HttpClientBuilder builder = config.baseClient.newBuilder();
        TimeZone zone = HttpUtils.defaultTimeZone;
        builder.dns = new SharedLambda(hostState, (byte) 23);
        HttpClient httpClient = new HttpClient(builder);
        HttpCall httpCallStartSend = new HttpCall(httpClient, request);
        config.activeCalls.incrementAndGet();
        // No callback was handed over on this path, so the finish bookkeeping that execute does in
        // its finally block is repeated here before failure is reported.
        if (!this.attachCall(httpCallStartSend)) {
            DohResolver resolver = this.client;
            config.onCallFinished(resolver.executor);
            resolver.evictIdleClients();
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        final ProgressHolder progressHolder = new ProgressHolder(this, callback, hostState, (byte) 15);
        httpCallStartSend.enqueue(progressHolder);
    }

    @Override
    public final Object tag(TagKey key) {
        return this.tags.get(key);
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled.get();
    }

    @Override
    public final void addEventListener(CallListener eventListener) {
        // The listener is stored for later attempts and also forwarded to the call that is
        // currently attached.
        this.listeners.add(eventListener);
        RemoteCall call = (RemoteCall) this.currentCall.get();
        if (call != null) {
            call.addEventListener(eventListener);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
