/*
 * Runs one HTTP request first through a client whose DNS is wrapped by SharedLambda around a
 * per-request HostState. If that attempt throws or its response is classified as a failure, and
 * the call was not canceled, it runs once more through the plain httpClient. Outcomes go back to
 * the DohResolver: a good first response clears the host's failure count, and failures pin the
 * host or record a failure for it. Each underlying call is registered through attachCall, which
 * shares the listeners, currentCall and the cancel flag with cancel and addEventListener.
 */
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
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Timeout;

public final class RequestCall implements Call {
    public final Request originalRequest;
    public final OkHttpClient httpClient;
    public final ConcurrentHashMap tags;
    public final ClientState clientConfig;
    /**
     * Listeners to pass on to every attached call. Its monitor also guards currentCall updates in
     * attachCall and addEventListener.
     */
    public final CopyOnWriteArrayList listeners;
    public final AtomicBoolean canceled;
    public final DohResolver client;
    /**
     * One-shot guard shared by execute and enqueue, so a second start of either kind fails with
     * "Already Executed".
     */
    public final AtomicBoolean executed;
    /**
     * The underlying call attached most recently, first the DNS-wrapped attempt and then the
     * fallback. It is null until attachCall runs.
     */
    public final AtomicReference currentCall;

    public RequestCall(DohResolver client, Request httpRequest, ClientState clientConfig, OkHttpClient httpClient) {
        this.client = client;
        this.originalRequest = httpRequest;
        this.clientConfig = clientConfig;
        this.httpClient = httpClient;
        this.executed = new AtomicBoolean(false);
        this.canceled = new AtomicBoolean(false);
        this.currentCall = new AtomicReference<Call>(null);
        this.listeners = new CopyOnWriteArrayList();
        this.tags = new ConcurrentHashMap();
    }

    /**
     * Under the listener lock, forwards every registered listener to call and makes it current,
     * then checks the cancel flag. Setting currentCall before that check closes the race with
     * cancel: either cancel sees this call, or this method sees the flag, cancels the call itself
     * and returns false.
     */
    public final boolean attachCall(Call call) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                forward(call, (EventListener) iterator.next());
            }
            this.currentCall.set(call);
        }
        if (this.canceled.get()) {
            // (the minifier's read of OkHttp's call defaults)
            ApiClientCallsKt.cancelAsync(call, this.client.executor);
            return false;
        }
        return true;
    }

    /**
     * Starts only the plain-client attempt, asynchronously, without touching executed or
     * activeCalls. The failure pair, which may be null, goes to ProgressHolder together with the
     * callback.
     */
    public final void enqueueCore(final Callback callback, final Pair failure) {
        if (this.canceled.get()) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        OkHttpClient httpClient = this.httpClient;
        Request httpRequest = this.originalRequest;
        httpClient.getClass();
        Call httpCallStartSend = httpClient.newCall(httpRequest);
        if (!this.attachCall(httpCallStartSend)) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        httpCallStartSend.enqueue(new ProgressHolder(failure, callback, this, (byte) 16));
    }

    // Wraps the body so that closing it is tracked, unless the request bypassed tracking.
    public final Response wrapResponse(final Response response, final boolean direct) {
        if (direct) {
            return response;
        }
        ResponseBody body = response.body();
        final String host = response.request().url().host();
        // CloseTracker wraps the original body and receives evictIdleClients as its callback.
        final CloseTracker closeTracker = new CloseTracker(body, this.client::evictIdleClients);
        Response.Builder builder = response.newBuilder();
        builder.body(closeTracker);
        return builder.build();
    }

    @Override
    public final void cancel() {
        // compareAndSet makes only the first cancel act. If no call is attached yet, the next
        // attachCall sees the flag and cancels that call instead.
        if (this.canceled.compareAndSet(false, true)) {
            Call call = (Call) this.currentCall.get();
            if (call != null) {
                // (the minifier's read of OkHttp's call defaults)
                ApiClientCallsKt.cancelAsync(call, this.client.executor);
            }
        }
    }

    @Override
    public final Call clone() {
        return this.client.newCall(this.originalRequest);
    }

    @Override
    public final Response execute() {
        try {
            if (!this.executed.compareAndSet(false, true)) {
                CoroutineErrors.fail("Already Executed");
                return null;
            }
            if (this.canceled.get()) {
                IoErrors.raise("Canceled");
                return null;
            }
            Pair failure = null;
            // HostState starts with the request host and is shared with the SharedLambda DNS
            // wrapper. Its direct flag decides whether outcomes are reported to the resolver.
            HostState hostState = new HostState(this.originalRequest.url().host());
            OkHttpClient.Builder builder = this.clientConfig.baseClient.newBuilder();
            TimeZone zone = okhttp3.internal.Util.UTC;
            // Only the DNS differs from baseClient, and a new OkHttpClient is built for each
            // execution.
            builder.dns(new SharedLambda(hostState, this.clientConfig.baseClient.dns()));
            OkHttpClient client = new OkHttpClient(builder);
            Request request = this.originalRequest;
            Call call = client.newCall(request);
            // Counted here and released by onCallFinished in the finally block, whether the first
            // attempt returns, throws or is refused.
            this.clientConfig.activeCalls.incrementAndGet();
            try {
                if (!this.attachCall(call)) {
                    throw new IOException("Canceled");
                }
                Response response = call.execute();
                Set set = DohResolver.safeMethods;
                // A non-null classification means a response arrived but counts as a failure. The
                // response is closed, the failure is recorded right away, and control falls
                // through to the fallback with failure still null, so nothing is recorded twice.
                FailureType failureClassification = CoroutineUtils.failureTypeOf(response);
                if (failureClassification != null) {
                    final String hostForUrl = response.request().url().host();
                    response.close();
                    if (!hostState.direct) {
                        DohResolver resolver = this.client;
                        int ordinalIdx = failureClassification.ordinal();
                        // Ordinal 0 pins the host, ordinal 1 records a failure, and any other
                        // ordinal throws NoWhenBranchMatchedException.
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
                    // A good first response clears the host's failure count, and an empty host key
                    // is skipped.
                    String hostForDomain2 = CoroutineUtils.hostKey(response.request().url().host());
                    if (hostForDomain2.length() > 0) {
                        resolver2.failureCounts.remove(hostForDomain2);
                    }
                    return this.wrapResponse(response, hostState.direct);
                }
            } catch (IOException ioException) {
                // Once canceled, the exception is passed on and no fallback is tried.
                if (this.canceled.get()) {
                    throw ioException;
                }
                if (!hostState.direct) {
                    // Host and cause are held until the fallback succeeds. If call2.execute
                    // throws, nothing is recorded.
                    failure = new Pair(hostState.host, ioException);
                }
            } finally {
                // Runs for every outcome of the first attempt, including the successful return
                // above.
                this.clientConfig.onCallFinished(this.client.executor);
                this.client.evictIdleClients();
            }
            // Retry through the plain client and record why the first attempt failed.
            if (!this.canceled.get()) {
                OkHttpClient httpClient = this.httpClient;
                Request request2 = this.originalRequest;
                httpClient.getClass();
                Call call2 = httpClient.newCall(request2);
                if (!this.attachCall(call2)) {
                    IoErrors.raise("Canceled");
                    return null;
                }
                Response response2 = call2.execute();
                if (failure != null) {
                    String str = (String) failure.getFirst();
                    IOException cause = (IOException) failure.getSecond();
                    DohResolver resolver3 = this.client;
                    // SSLException pins the host. For other errors, a client set to IPV6 records
                    // an address failure for IPV6, and any other IP version records a plain
                    // failure.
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
            // Reached only when a classified failure was followed by a cancel, because a canceled
            // IOException is rethrown earlier.
            IoErrors.raise("Canceled");
            return null;
        } catch (Throwable throwable) {
            // Rethrows checked IOExceptions unchanged, so they escape although execute declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void enqueue(final Callback callback) {
        if (!this.executed.compareAndSet(false, true)) {
            CoroutineErrors.fail("Already Executed");
            return;
        }
        if (this.canceled.get()) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        final Request request = this.originalRequest;
        final HostState hostState = new HostState(request.url().host());
        ClientState config = this.clientConfig;
        OkHttpClient.Builder builder = config.baseClient.newBuilder();
        TimeZone zone = okhttp3.internal.Util.UTC;
        builder.dns(new SharedLambda(hostState, config.baseClient.dns()));
        OkHttpClient httpClient = new OkHttpClient(builder);
        Call httpCallStartSend = httpClient.newCall(request);
        config.activeCalls.incrementAndGet();
        // If attachCall refuses the call, the activeCalls count is released here, because the call
        // never starts.
        if (!this.attachCall(httpCallStartSend)) {
            DohResolver resolver = this.client;
            config.onCallFinished(resolver.executor);
            resolver.evictIdleClients();
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        // Completion handling passes to ProgressHolder with this call, the callback and hostState.
        final ProgressHolder progressHolder = new ProgressHolder(this, callback, hostState, (byte) 15);
        httpCallStartSend.enqueue(progressHolder);
    }

    public final Object tag(Object key) {
        // ConcurrentHashMap rejects a null key with NullPointerException.
        return this.tags.get(key);
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled.get();
    }

    public final void addEventListener(EventListener eventListener) {
        // Takes the same lock as attachCall, so a listener added while calls are switched still
        // reaches the new current call exactly once.
        synchronized (this.listeners) {
            this.listeners.add(eventListener);
            Call call = (Call) this.currentCall.get();
            if (call != null) {
                forward(call, eventListener);
            }
        }
    }

    /** OkHttp 4.12 gives a call its listener from its client only: a listener reaches the app's own calls. */
    public static void forward(Call call, EventListener listener) {
        // Calls of any other type do not receive the listener.
        if (call instanceof RequestCall) {
            ((RequestCall) call).addEventListener(listener);
        } else if (call instanceof MirrorCall) {
            ((MirrorCall) call).addListener(listener);
        }
    }

    @Override
    public final Request request() {
        return this.originalRequest;
    }

    @Override
    public final boolean isExecuted() {
        return this.executed.get();
    }

    @Override
    public final Timeout timeout() {
        Call call = (Call) this.currentCall.get();
        // Before any call is attached there is no timeout to report, so Timeout.NONE is returned.
        return call != null ? call.timeout() : Timeout.NONE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
