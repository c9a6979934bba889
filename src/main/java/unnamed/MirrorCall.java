/*
 * Implements an OkHttp Call that tries a prepared list of requests, one per mirror host, in order
 * until one succeeds or gives an answer not worth retrying. execute runs the attempts in a loop;
 * enqueue starts at index 0 through requestMirror, which hands MirrorAttemptCallback the index,
 * host and last-attempt flag. Each attempt records its scheme and host in urls, publishes the
 * inner call in currentCall and forwards the registered listeners to it, which is how cancel and
 * timeout reach the live attempt. On success selectMirror stores the winning endpoint in the
 * DohResolver as a preference with an expiry. The executed flag allows a single run, and canceled
 * is checked before and after each attempt is attached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public final class MirrorCall implements Call {
    public final DohResolver client;
    public final Request request;
    public final PictureMirrorEndpoint host;
    public final List hosts;
    /**
     * Requests tried in list order; the final one is the last attempt, whose response or error is
     * passed straight to the caller.
     */
    public final ArrayList requests;
    public final boolean forWebSocket;
    public final AtomicBoolean executed;
    public final AtomicBoolean canceled;
    public final AtomicReference currentCall;
    public final CopyOnWriteArrayList listeners;
    public final ConcurrentHashMap tags;
    /**
     * Origins of every attempt in the order tried, exposed through getTag(RedirectInfo.class).
     */
    public final CopyOnWriteArrayList urls;
    /**
     * Shared across all attempts of this call, so the 404 retry limit applies to the whole call,
     * not per host.
     */
    public final AtomicInteger retryCount;

    public MirrorCall(DohResolver dohResolver, Request httpRequest, PictureMirrorEndpoint pictureMirrorEndpoint, List list, ArrayList arrayList, boolean forWebSocket) {
        this.client = dohResolver;
        this.request = httpRequest;
        this.host = pictureMirrorEndpoint;
        this.hosts = list;
        this.requests = arrayList;
        this.forWebSocket = forWebSocket;
        this.executed = new AtomicBoolean(false);
        this.canceled = new AtomicBoolean(false);
        this.currentCall = new AtomicReference(null);
        this.listeners = new CopyOnWriteArrayList();
        this.tags = new ConcurrentHashMap();
        this.urls = new CopyOnWriteArrayList();
        this.retryCount = new AtomicInteger(0);
    }

    /**
     * Runs under the same lock as addListener: a listener added at the same moment is either
     * already in the list here or sees the new call in currentCall, so it reaches the new call
     * exactly once. The canceled check comes after publishing, so a cancel that read the previous
     * call still gets this one cancelled; false tells the caller to stop.
     */
    public final boolean attachCall(Call call) {
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                EventListener previousData = (EventListener) it.next();
                RequestCall.forward(call, previousData);
            }
            this.currentCall.set(call);
        }
        if (this.canceled.get()) {
            // (the minifier's read of a static of RetryingHttpCaller)
            ApiClientCallsKt.cancelAsync(call, this.client.executor);
            return false;
        }
        return true;
    }

    public final void requestMirror(int i, Callback callback) {
        if (this.canceled.get()) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        ArrayList arrayList = this.requests;
        Request httpRequest = (Request) arrayList.get(i);
        Set set = DohResolver.safeMethods;
        String hostName = CoroutineUtils.canonicalHost(httpRequest.url().host());
        // The last attempt is served by a different client choice: for web sockets the primary
        // client instead of the pinned one, otherwise interceptWithClient gets false.
        boolean isLast = i == arrayList.size() - 1;
        String str = httpRequest.url().scheme() + "://" + hostName;
        this.urls.add(str);
        Call call;
        if (this.forWebSocket) {
            OkHttpClient cache;
            if (!isLast) {
                cache = (OkHttpClient) this.client.pinnedClient$delegate.getValue();
            } else {
                cache = this.client.getPrimaryClient();
            }
            call = cache.newCall(httpRequest);
        } else {
            call = this.client.interceptWithClient(httpRequest, !isLast);
        }
        if (!attachCall(call)) {
            callback.onFailure(this, new IOException("Canceled"));
            return;
        }
        call.enqueue(new MirrorAttemptCallback(this, callback, hostName, isLast, i));
    }

    /**
     * Normalizes the host by trimming whitespace, stripping trailing dots and lowercasing in
     * Locale.ROOT, so "A.B. " becomes "a.b". It then looks it up among the merged hosts; an
     * unknown host leaves the preference untouched. Winning with this call's own endpoint clears
     * the cached preference; any other winner is cached until the clock value plus staleMs.
     */
    public final void selectMirror(String str) {
        List list = ImageHostRules.defaultHosts;
        List list2 = this.hosts;
        String trimmed = CollectionUtils.trimTrailing(CollectionUtils.trimWhitespace(str).toString(), '.');
        Locale locale = Locale.ROOT;
        String normalized = ProgressReleaser.lowercase(locale, trimmed, locale);
        Iterator it = ((Iterable) ImageHostRules.mergeHosts(list2)).iterator();
        PictureMirrorEndpoint pictureMirrorEndpoint;
        while (true) {
            if (!it.hasNext()) {
                pictureMirrorEndpoint = null;
                break;
            }
            PictureMirrorEndpoint next = (PictureMirrorEndpoint) it.next();
            if (next.host.equals(normalized)) {
                pictureMirrorEndpoint = next;
                break;
            }
        }
        PictureMirrorEndpoint pictureMirrorEndpoint2 = pictureMirrorEndpoint;
        if (pictureMirrorEndpoint2 == null) {
            return;
        }
        boolean equals = pictureMirrorEndpoint2.equals(this.host);
        DohResolver dohResolver = this.client;
        if (equals) {
            dohResolver.preferredHostCache = null;
        } else {
            dohResolver.preferredHostCache = new PreferredHost(pictureMirrorEndpoint2, ((Number) dohResolver.clock.invoke()).longValue() + dohResolver.staleMs);
        }
    }

    /**
     * compareAndSet lets only the first cancel act; the live attempt is cancelled on the client's
     * executor, and later attempts are stopped by the check in attachCall.
     */
    @Override
    public final void cancel() {
        if (this.canceled.compareAndSet(false, true)) {
            Call call = (Call) this.currentCall.get();
            if (call != null) {
                // (the minifier's read of a static of RetryingHttpCaller)
                ApiClientCallsKt.cancelAsync(call, this.client.executor);
            }
        }
    }

    /**
     * Builds a fresh call for the original request through the resolver; attempted origins,
     * listeners and retry count are not carried over.
     */
    @Override
    public final Call clone() {
        if (this.forWebSocket) {
            return this.client.interceptSafe(this.request);
        }
        return this.client.newCall(this.request);
    }

    /**
     * Retries on any 5xx, 409 or 421, and on 403 unless the lowercased Content-Type starts with
     * "image/" (a missing header counts as empty, so it retries). A 404 retries only while the
     * incremented count stays below 2: the first 404 of the call gives 1 and retries, the second
     * gives 2 and stops. Any other code, such as 400, is returned as final. The count only grows
     * on a 404 because the check short-circuits.
     */
    public final boolean shouldRetry(Response httpResponse) {
        int i = httpResponse.code();
        if ((500 <= i && i < 600) || i == 409 || i == 421) {
            return true;
        }
        if (i == 403) {
            String str = httpResponse.header("Content-Type");
            if (str == null) {
                str = "";
            }
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            if (!IntParser.startsWith(lowerCase, "image/", false)) {
                return true;
            }
        }
        return i == 404 && this.retryCount.incrementAndGet() < 2;
    }

    @Override
    public final Response execute() {
        try {
            IOException iOException = null;
            // A second execute or enqueue on the same object fails with "Already Executed".
            if (this.executed.compareAndSet(false, true)) {
                if (this.canceled.get()) {
                    IoErrors.raise("Canceled");
                    return null;
                }
                ArrayList arrayList = this.requests;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    if (this.canceled.get()) {
                        IoErrors.raise("Canceled");
                        return null;
                    }
                    Request httpRequest = (Request) arrayList.get(i);
                    Set set = DohResolver.safeMethods;
                    String hostName = CoroutineUtils.canonicalHost(httpRequest.url().host());
                    boolean isLast = i == arrayList.size() - 1;
                    String str = httpRequest.url().scheme() + "://" + hostName;
                    this.urls.add(str);
                    Call call;
                    if (this.forWebSocket) {
                        OkHttpClient cache;
                        if (!isLast) {
                            cache = (OkHttpClient) this.client.pinnedClient$delegate.getValue();
                        } else {
                            cache = this.client.getPrimaryClient();
                        }
                        call = cache.newCall(httpRequest);
                    } else {
                        call = this.client.interceptWithClient(httpRequest, !isLast);
                    }
                    if (!attachCall(call)) {
                        IoErrors.raise("Canceled");
                        return null;
                    }
                    try {
                        // Lets the IOException handler below compile.
                        if (false) {
                            throw (IOException) null;
                        }
                        Response response = call.execute();
                        if (response.isSuccessful()) {
                            selectMirror(hostName);
                            return response;
                        }
                        // A failing response that ends the loop is returned open, so the caller
                        // must close it.
                        if (isLast || this.canceled.get() || !shouldRetry(response)) {
                            return response;
                        }
                        // Closed before moving on so the failed attempt's body and connection are
                        // released.
                        response.close();
                    } catch (IOException e) {
                        iOException = e;
                        // An I/O error on a non-last attempt is kept and the next mirror is tried;
                        // on the last attempt or after cancel it propagates.
                        if (this.canceled.get() || isLast) {
                            throw iOException;
                        }
                    }
                }
                if (iOException != null) {
                    throw iOException;
                }
                // With an empty request list the loop never runs, and this generic failure is what
                // the caller gets.
                throw new IOException("All illustration mirrors failed");
            }
            CoroutineErrors.raise("Already Executed");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void enqueue(Callback callback) {
        if (this.executed.compareAndSet(false, true)) {
            if (this.canceled.get()) {
                callback.onFailure(this, new IOException("Canceled"));
                return;
            }
            // Starts the chain at the first request; the failure path with the "Canceled"
            // IOException matches execute's checks.
            requestMirror(0, callback);
            return;
        }
        CoroutineErrors.raise("Already Executed");
    }

    /**
     * The RedirectInfo answer is a list built from the origins tried so far; other keys come from
     * the tags map, which gives null when absent.
     */
    public final Object getTag(Object typeKey) {
        if (typeKey.equals(RedirectInfo.class)) {
            return new RedirectInfo(CollectionUtils2.toList(this.urls));
        }
        return this.tags.get(typeKey);
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled.get();
    }

    /**
     * Registers the listener and, under the lock shared with attachCall, forwards it to the
     * attempt already running, if any.
     */
    public final void addListener(EventListener previousData) {
        synchronized (this.listeners) {
            this.listeners.add(previousData);
            Call call = (Call) this.currentCall.get();
            if (call != null) {
                RequestCall.forward(call, previousData);
            }
        }
    }

    @Override
    public final Request request() {
        return this.request;
    }

    @Override
    public final boolean isExecuted() {
        return this.executed.get();
    }

    /**
     * Reports the running attempt's timeout, or Timeout.NONE before the first attempt is attached.
     */
    @Override
    public final Timeout timeout() {
        Call call = (Call) this.currentCall.get();
        return call != null ? call.timeout() : Timeout.NONE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
