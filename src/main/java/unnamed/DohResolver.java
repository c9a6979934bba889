/*
 * Acts as an OkHttp Call.Factory that sends each request either through a shared plain client or
 * through a per-route client built around the network route reported by NetworkRouteManager.
 * newCall first rewrites the URL with ImageHostRules.upgradeToHttps. GET and HEAD requests for
 * picture paths on mirror hosts then become a MirrorCall holding one candidate request per mirror;
 * other GET/HEAD requests go to interceptWithClient, and all other methods go to the primary
 * client. interceptWithClient keeps one current ClientState per route under the lock and retires
 * the previous one into activeClients until its calls drain. Failures reported through
 * recordFailure, recordAddressFailure and pinHost fill timed maps that shouldPinHost consults,
 * sending hosts back to the plain client for a while.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

public final class DohResolver implements Call.Factory {

    /**
     * Only these methods, compared after upper-casing, can get mirror rotation or the route
     * client; any other method goes straight to the primary client.
     */
    public static final Set safeMethods = SetFactory.setOf(new String[]{"GET", "HEAD"});
    public static final Set retryStatusCodes = SetFactory.setOf(new Integer[]{409, 421, 525, 526, 530});
    public static final Set cloudflareErrorCodes = SetFactory.setOf(new Integer[]{520, 521, 522, 523, 524});

    public final OkHttpClient client;
    public final NetworkRouteManager networkInfo;
    public final Dns errorSink;
    public final List interceptors;
    /**
     * Durations in milliseconds. readTimeout, pingTimeout and idleTimeout are passed to every
     * route client built in interceptWithClient.
     */
    public final short connectTimeout;
    public final short readTimeout;
    public final short writeTimeout;
    public final short pingTimeout;
    public final short idleTimeout;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    /**
     * Expiry windows added to the clock reading: 1800000 ms is 30 minutes and 600000 ms is 10
     * minutes.
     */
    public final int pinDurationMs;
    public final int blockDurationMs;
    public final int ipv6DisableMs;
    public final int staleMs;
    /**
     * Number of counted failures at which recordFailure blocks a host.
     */
    public final byte maxFailures;
    /**
     * Supplies the mirror host list. newCall, resolve and interceptSafe call it fresh every time
     * instead of caching the list.
     */
    public final Action hostsProvider;
    /**
     * Returns System.currentTimeMillis as a Number; every expiry map and timer in this class is
     * compared against this reading.
     */
    public final Action clock;
    public final Executor executor;
    /**
     * Guards the replacement of currentClient and the state reset that goes with it. The maps
     * themselves are concurrent and are also updated outside the lock.
     */
    public final Object lock;
    /**
     * Retired ClientStates keyed by host, kept until evictIdleClients sees that their active call
     * count is zero.
     */
    public final ConcurrentHashMap activeClients;
    /**
     * Route client for the current network route; null before the first route client is built and
     * after the route disappears.
     */
    public volatile ClientState currentClient;
    /**
     * Maps a host to an expiry time. While the entry is unexpired, shouldPinHost returns false, so
     * the host bypasses the route client.
     */
    public final ConcurrentHashMap pinnedUntil;
    public final ConcurrentHashMap blockedUntil;
    public final ConcurrentHashMap failureCounts;
    /**
     * Epoch milliseconds until which IPv6 routes are avoided; 0 means IPv6 is not disabled.
     */
    public volatile long ipv6DisabledUntil;
    /**
     * Mirror endpoint to try first until its expiresAt. Readers check the expiry themselves and
     * clear the cache once it has passed.
     */
    public volatile PreferredHost preferredHostCache;
    public final BootstrapResolver bootstrapResolver;
    /**
     * Both clients are built on first use by ClientSupplier, chosen by the byte: 0 for the primary
     * client and 1 for the client used when useIpv6Fallback is set.
     */
    public final Lazy primaryClient$delegate;
    public final Lazy pinnedClient$delegate;

    public DohResolver(OkHttpClient httpClient, NetworkRouteManager networkInfo, List interceptors, Action serviceFactory) {
        // The clock is fixed to System.currentTimeMillis. serviceFactory supplies the mirror hosts
        // both to this resolver and to the BootstrapResolver interceptor.
        Action serviceFactory2 = System::currentTimeMillis;

        // Background work such as pool eviction runs on the base client's dispatcher executor, not
        // on a separate pool.
        ExecutorService executor = httpClient.dispatcher().executorService();

        this.client = httpClient;
        this.networkInfo = networkInfo;
        this.errorSink = Dns.SYSTEM;
        this.interceptors = interceptors;
        this.connectTimeout = 12000;
        this.readTimeout = 6000;
        this.writeTimeout = 5000;
        this.pingTimeout = 25000;
        this.idleTimeout = 15000;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.pinDurationMs = 1800000;
        this.blockDurationMs = 600000;
        this.ipv6DisableMs = 1800000;
        this.staleMs = 1800000;
        this.maxFailures = 2;
        this.hostsProvider = serviceFactory;
        this.clock = serviceFactory2;
        this.executor = executor;
        this.lock = new Object();
        this.activeClients = new ConcurrentHashMap();
        this.pinnedUntil = new ConcurrentHashMap();
        this.blockedUntil = new ConcurrentHashMap();
        this.failureCounts = new ConcurrentHashMap();
        this.bootstrapResolver = new BootstrapResolver(serviceFactory);
        ClientSupplier supplier = new ClientSupplier(this, (byte) 0);
        this.primaryClient$delegate = LazyKt.lazy(supplier);
        ClientSupplier pinnedSupplier = new ClientSupplier(this, (byte) 1);
        this.pinnedClient$delegate = LazyKt.lazy(pinnedSupplier);
    }

    @Override
    public final Call newCall(Request request) {
        List mirrorHosts = (List) this.hostsProvider.invoke();
        HttpUrl url = request.url();
        // upgradeToHttps signals a change by returning a different instance, so this identity
        // check rebuilds the request only when the URL actually changed.
        HttpUrl rewritten = ImageHostRules.upgradeToHttps(url, mirrorHosts);
        if (rewritten != url) {
            Request.Builder builder = request.newBuilder();
            builder.url(rewritten);
            request = builder.build();
        }
        // Locale.ROOT makes the upper-casing independent of the device locale, so the set lookup
        // behaves the same everywhere.
        String method = request.method().toUpperCase(Locale.ROOT);
        if (!safeMethods.contains(method)) {
            return this.getPrimaryClient().newCall(request);
        }
        // buildRoutes returns a MirrorCall only when there are at least two candidate URLs. On
        // null, the request takes the route-aware path without the IPv6 fallback flag.
        MirrorCall mirrorCall = this.buildRoutes(request, mirrorHosts, false);
        if (mirrorCall != null) {
            return mirrorCall;
        }
        return this.interceptWithClient(request, false);
    }

    /**
     * Returns the current route's IP version when the route client would be used for this host,
     * else null. No route, an unparsable address, IPv6 while it is disabled, or a host rejected by
     * shouldPinHost all give null.
     */
    public final IpVersion resolve(String host) {
        RouteResult routeResult = this.networkInfo.currentRoute();
        if (routeResult != null) {
            IpVersion ipVersion = IpVersionParser.parse(routeResult.address);
            if (ipVersion != null && (ipVersion != IpVersion.IPV6 || !this.isIpv6Disabled())) {
                String lowerHost = CoroutineUtils.normalizeHost(host);
                List mirrorHosts = (List) this.hostsProvider.invoke();
                if (ImageHostRules.isHostAllowed(lowerHost, mirrorHosts)) {
                    PreferredHost cached = this.preferredHostCache;
                    PictureMirrorEndpoint picMirror;
                    if (cached != null) {
                        long now = ((Number) this.clock.invoke()).longValue();
                        if (now < cached.expiresAt) {
                            picMirror = cached.endpoint;
                        } else {
                            this.preferredHostCache = null;
                            picMirror = null;
                        }
                    } else {
                        picMirror = null;
                    }

                    // For mirror-allowed hosts, the check uses the host that would actually be
                    // contacted first: the unexpired preferred endpoint, otherwise the first
                    // merged mirror.
                    lowerHost = picMirror != null ? picMirror.host :
                            ((PictureMirrorEndpoint) CollectionUtils2.first(
                                    ImageHostRules.mergeHosts(mirrorHosts))).host;
                }

                if (this.shouldPinHost(lowerHost)) {
                    return ipVersion;
                }
            }
        }

        return null;
    }

    public final void evictIdleClients() {
        // ConcurrentHashMap's iterator tolerates concurrent updates and supports remove, so
        // entries can be dropped while other threads add retired clients.
        Iterator iterator = this.activeClients.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ClientState state = (ClientState) entry.getValue();

            int calls = state.activeCalls.get();
            // A client with no calls in flight has its connection pool evicted asynchronously on
            // the executor and is then forgotten. Busy clients stay for a later pass.
            if (calls <= 0) {
                ApiClientCallsKt.evictAllAsync(state.headers, this.executor);
                iterator.remove();
            }
        }
    }

    public final OkHttpClient getPrimaryClient() {
        return (OkHttpClient) this.primaryClient$delegate.getValue();
    }

    public final boolean isIpv6Disabled() {
        // Reads the volatile once, so the comparison and the reset use the same value. An expired
        // deadline is reset to 0 so later calls return early without reading the clock.
        long disabledUntil = this.ipv6DisabledUntil;
        if (disabledUntil <= 0L) {
            return false;
        } else {
            long currentTime = ((Number) this.clock.invoke()).longValue();
            if (currentTime < disabledUntil) {
                return true;
            } else {
                this.ipv6DisabledUntil = 0L;
                return false;
            }
        }
    }

    public final MirrorCall buildRoutes(Request request, List mirrorHosts, boolean useIpv6Fallback) {
        PictureMirrorEndpoint validPinned;
        List hostList;
        Request resultRequest;
        // Expires the preferred endpoint lazily, in the same way resolve does.
        PreferredHost cached = this.preferredHostCache;
        if (cached != null) {
            long now = ((Number) this.clock.invoke()).longValue();
            if (now < cached.expiresAt) {
                validPinned = cached.endpoint;
            } else {
                this.preferredHostCache = null;
                validPinned = null;
            }
        } else {
            validPinned = null;
        }

        HttpUrl url = request.url();
        // Trailing dots are trimmed and the host is lower-cased, so a fully qualified host with a
        // final dot matches the same mirror rules.
        String host = StringUtils.trimEnd(url.host(), '.');
        Locale locale = Locale.ROOT;
        String lowerHost = host.toLowerCase(locale);

        HttpUrl originalUrl = url;
        // Hosts outside the mirror rules, and allowed hosts whose path is not a picture path,
        // yield a single URL, which makes this method return null below.
        if (!ImageHostRules.isHostAllowed(lowerHost, mirrorHosts)) {
            hostList = CollectionUtils.listOf(url);
        } else {
            String path = ImageHostRules.extractPicturePath(url.encodedPath());
            if (path == null) {
                hostList = CollectionUtils.listOf(originalUrl);
            } else {
                List list1 = ImageHostRules.mergeHosts(mirrorHosts);
                // Reorders only when the pinned endpoint is still among the merged mirrors and is
                // not already first. Example: merged [A, B, P, C], where A is first, P is the
                // hard-coded picture host and C is pinned, becomes [C, B, A, P].
                if (validPinned != null && list1.contains(validPinned)) {
                    PictureMirrorEndpoint fallbackHost = (PictureMirrorEndpoint) CollectionUtils2.first(list1);
                    boolean isFallbackPinned = validPinned.equals(fallbackHost);
                    if (!isFallbackPinned) {
                        List pinnedList = CollectionUtils.listOf(validPinned);

                        ArrayList filtered = new ArrayList();
                        for (Object itemObj : list1) {
                            PictureMirrorEndpoint item = (PictureMirrorEndpoint) itemObj;
                            if (!ObjectsUtil.areEqual(item, validPinned)) {
                                filtered.add(item);
                            }
                        }

                        ArrayList pictureList = new ArrayList();
                        for (Object itemObj : filtered) {
                            PictureMirrorEndpoint item = (PictureMirrorEndpoint) itemObj;
                            if (item.host.equals("pic.wenku8.cn")) {
                                pictureList.add(item);
                            }
                        }

                        ArrayList others = new ArrayList();
                        for (Object itemObj : filtered) {
                            PictureMirrorEndpoint item = (PictureMirrorEndpoint) itemObj;
                            if (!item.host.equals("pic.wenku8.cn")) {
                                others.add(item);
                            }
                        }

                        ArrayList fallbackMatch = new ArrayList();
                        for (Object itemObj : others) {
                            PictureMirrorEndpoint item = (PictureMirrorEndpoint) itemObj;
                            if (ObjectsUtil.areEqual(item, fallbackHost)) {
                                fallbackMatch.add(item);
                            }
                        }

                        ArrayList fallbackOthers = new ArrayList();
                        for (Object itemObj : others) {
                            PictureMirrorEndpoint item = (PictureMirrorEndpoint) itemObj;
                            if (!ObjectsUtil.areEqual(item, fallbackHost)) {
                                fallbackOthers.add(item);
                            }
                        }

                        // pinned endpoint first, then the remaining mirrors, then the default one, pic.wenku8.cn last
                        list1 = CollectionUtils2.plus(
                            CollectionUtils2.plus(
                                CollectionUtils2.plus(
                                    pinnedList,
                                    fallbackOthers
                                ),
                                fallbackMatch
                            ),
                            pictureList
                        );
                    }
                }
                Iterable endpoints = list1;
                List buildList = new ArrayList(CollectionSizes.collectionSizeOrDefault(endpoints, 10));

                for (Object itemObj : endpoints) {
                    PictureMirrorEndpoint endpoint = (PictureMirrorEndpoint) itemObj;
                    String directHost = endpoint.host;
                    // Endpoints flagged usesPicturesPrefix serve the picture path under
                    // /pictures/; the others serve it at the root.
                    String prefixedPath = endpoint.usesPicturesPrefix ? "/pictures/".concat(path) : "/".concat(path);

                    String originalHostLower = StringUtils.trimEnd(url.host(), '.');
                    Locale locale2 = Locale.ROOT;
                    String originalHostLower2 = originalHostLower.toLowerCase(locale2);
                    // The original URL object is reused when neither host nor path changes, so the
                    // equality check below can pass the original request through untouched.
                    boolean hostChanged = !originalHostLower2.equals(directHost);

                    boolean pathChanged = !originalUrl.encodedPath().equals(prefixedPath);
                    HttpUrl resultUrlRebuilt;
                    if (!hostChanged && !pathChanged) {
                        resultUrlRebuilt = originalUrl;
                    } else {
                        HttpUrl.Builder httpUrlBuilder1 = originalUrl.newBuilder();
                        httpUrlBuilder1.host(directHost);

                        // HttpUrl.Builder.encodedPath rejects paths without a leading slash; both
                        // prefixes built above supply one.
                        if (!IntParser.startsWith(prefixedPath, "/", false)) {
                            CoroutineErrors.fail("unexpected encodedPath: ".concat(prefixedPath));
                            return null;
                        }
                        httpUrlBuilder1.encodedPath(prefixedPath);
                        resultUrlRebuilt = httpUrlBuilder1.build();
                    }
                    buildList.add(resultUrlRebuilt);
                }
                hostList = buildList;
            }
        }
        // With a single candidate there is nothing to rotate, so callers fall back to their
        // single-client path.
        if (hostList.size() <= 1) {
            return null;
        }

        PictureMirrorEndpoint firstEndpoint = (PictureMirrorEndpoint) CollectionUtils2.first(ImageHostRules.mergeHosts(mirrorHosts));
        Iterable urls = hostList;
        ArrayList mapped = new ArrayList(CollectionSizes.collectionSizeOrDefault(urls, 10));

        for (Object itemObj : urls) {
            HttpUrl url2 = (HttpUrl) itemObj;
            // Each candidate becomes its own request, built from the original; the candidate whose
            // URL is unchanged reuses the original request object.
            if (ObjectsUtil.areEqual(url2, request.url())) {
                resultRequest = request;
            } else {
                Request.Builder b = request.newBuilder();
                b.url(url2);
                resultRequest = b.build();
            }
            mapped.add(resultRequest);
        }

        // The first merged endpoint is passed separately from the ordered candidates, whose own
        // first entry may be the pinned endpoint instead.
        return new MirrorCall(this, request, firstEndpoint, mirrorHosts, mapped, useIpv6Fallback);
    }

    /**
     * Applies the same URL upgrade as newCall, with two differences. MirrorCall gets
     * useIpv6Fallback set, and a safe request with a single candidate goes straight to the primary
     * client instead of interceptWithClient.
     */
    public final Call interceptSafe(Request request) {
        List mirrorHosts = (List) this.hostsProvider.invoke();
        HttpUrl url = request.url();
        HttpUrl rewritten = ImageHostRules.upgradeToHttps(url, mirrorHosts);
        if (rewritten != url) {
            Request.Builder builder = request.newBuilder();
            builder.url(rewritten);
            request = builder.build();
        }

        String safeMethod = request.method().toUpperCase(Locale.ROOT);

        if (safeMethods.contains(safeMethod)) {
            MirrorCall mirrorCall = this.buildRoutes(request, mirrorHosts, true);
            if (mirrorCall != null) {
                return mirrorCall;
            }
        }

        return this.getPrimaryClient().newCall(request);
    }

    public final Call interceptWithClient(Request request, boolean useIpv6Fallback) {
        // This client serves every early return below and is passed to RequestCall alongside the
        // route client.
        OkHttpClient httpClient = useIpv6Fallback ? (OkHttpClient) this.pinnedClient$delegate.getValue() : this.getPrimaryClient();
        RouteResult result = this.networkInfo.currentRoute();

        // No network route: the current route client is retired, and all pin, block, failure,
        // preferred-mirror and IPv6 state is wiped so none of it carries over to the next route.
        if (result == null) {
            synchronized (this.lock) {
                ClientState toEvict = this.currentClient;
                if (toEvict != null) {
                    this.currentClient = null;
                    // Putting the client in activeClients before evictIdleClients lets the
                    // eviction close its pool at once if it has no calls in flight, or on a later
                    // pass once they finish.
                    this.activeClients.put(toEvict.host, toEvict);
                    toEvict.shutdown(this.executor);
                    this.pinnedUntil.clear();
                    this.blockedUntil.clear();
                    this.failureCounts.clear();
                    this.preferredHostCache = null;
                    this.ipv6DisabledUntil = 0L;
                    this.evictIdleClients();
                }
            }
            return httpClient.newCall(request);
        }

        // A 16-byte address is IPv6; such routes are skipped while IPv6 is disabled.
        if (result.address.length == 16 && this.isIpv6Disabled()) {
            return httpClient.newCall(request);
        }
        if (!this.shouldPinHost(CoroutineUtils.normalizeHost(request.url().host()))) {
            return httpClient.newCall(request);
        }

        ClientState clientState;
        synchronized (this.lock) {
            clientState = this.currentClient;
            // The current client is reused only while the route's host and token both match.
            // pinnedUntil survives a route change here, unlike in the no-route case above.
            if (clientState == null
                    || clientState.host != result.host
                    || !clientState.token.equals(result.token)) {
                // route changed: retire the old client and start over with fresh state
                if (clientState != null) {
                    this.activeClients.put(clientState.host, clientState);
                    clientState.shutdown(this.executor);
                }

                this.blockedUntil.clear();
                this.failureCounts.clear();
                this.preferredHostCache = null;
                this.ipv6DisabledUntil = 0L;

                // An address that IpVersionParser cannot parse is recorded as IPv4.
                IpVersion parsedVersion = IpVersionParser.parse(result.address);
                IpVersion normalizedVersion =
                    parsedVersion == null ? IpVersion.IPV4 : parsedVersion;

                // Each route client gets its own pool (8 idle connections, 5-minute keep-alive),
                // so evictIdleClients can evict exactly that client's connections.
                ConnectionPool headers = new ConnectionPool(8, 5L, TimeUnit.MINUTES);
                // RouteDns gets a copy of the route's address bytes, shouldPinHost as a callback,
                // and Dns.SYSTEM through errorSink.
                RouteDns addr = new RouteDns(
                    result.host,
                    result.token,
                    Arrays.copyOf(result.address, result.address.length),
                    new MethodReference(
                        1,
                        this,
                        DohResolver.class,
                        "shouldPinHost",
                        "shouldPinHost(Ljava/lang/String;)Z",
                        0,
                        (byte) 4),
                    this.errorSink
                );
                OkHttpClient.Builder builder = this.client.newBuilder();

                // The route client neither stores nor sends cookies.
                builder.cookieJar(CookieJar.NO_COOKIES);
                builder.connectionPool(headers);
                builder.dns(addr);
                builder.protocols(CollectionUtils.listOfElements(new Protocol[]{
                    Protocol.HTTP_2,
                    Protocol.HTTP_1_1
                }));
                // With OkHttp's own retry turned off, a connection failure surfaces to RequestCall
                // instead of being retried inside the client.
                builder.retryOnConnectionFailure(false);
                // No fast fallback: OkHttp 4.12 tries a route's addresses one after another.
                builder.followSslRedirects(this.followSslRedirects);
                builder.followRedirects(this.followRedirects);
                builder.readTimeout(
                    (long) this.readTimeout,
                    TimeUnit.MILLISECONDS
                );
                builder.pingInterval(
                    this.pingTimeout,
                    TimeUnit.MILLISECONDS
                );
                builder.writeTimeout(this.idleTimeout, TimeUnit.MILLISECONDS);
                // BootstrapResolver runs before the caller-supplied interceptors, which follow in
                // list order.
                builder.addInterceptor(this.bootstrapResolver);

                Iterator interceptorIterator = this.interceptors.iterator();
                while (interceptorIterator.hasNext()) {
                    Interceptor interceptor = (Interceptor) interceptorIterator.next();
                    builder.addInterceptor(interceptor);
                }

                OkHttpClient newClient = new OkHttpClient(builder);

                // The ClientState records the route's host, token and IP version together with the
                // client and its pool; these are the fields later compared against the route and
                // evicted.
                clientState = this.currentClient = new ClientState(
                    result.host,
                    result.token,
                    normalizedVersion,
                    newClient,
                    headers
                );
                this.evictIdleClients();
            }
        }
        // RequestCall receives both the route client state and the plain client chosen at the top.
        return new RequestCall(this, request, clientState, httpClient);
    }

    public final void pinHost(String host) {
        String normalizedHost = CoroutineUtils.normalizeHost(host);
        if (normalizedHost.length() != 0 && CoroutineUtils.isHostEligible(normalizedHost)) {
            // Example: a clock reading of 1000000 pins the host until 2800000. Clearing the
            // failure count restarts the count toward the block threshold.
            long now = ((Number) this.clock.invoke()).longValue();
            Long expiry = now + this.pinDurationMs;
            this.pinnedUntil.put(normalizedHost, expiry);
            this.failureCounts.remove(normalizedHost);
        }
    }

    public final void recordFailure(String host) {
        String normalizedHost = CoroutineUtils.normalizeHost(host);
        if (normalizedHost.length() != 0 && CoroutineUtils.isHostEligible(normalizedHost)) {
            java.util.function.Function factory = key -> new AtomicInteger();
            Object counterObj = this.failureCounts.computeIfAbsent(normalizedHost, factory);

            AtomicInteger counter = (AtomicInteger) counterObj;
            // With maxFailures 2, the second failure blocks the host for 600000 ms and resets the
            // counter, so two more failures are needed to renew the block.
            int failures = counter.incrementAndGet();
            // after maxFailures failures the host is blocked for a while
            if (failures >= this.maxFailures) {
                long now = ((Number) this.clock.invoke()).longValue();
                Long expiry = now + this.blockDurationMs;
                this.blockedUntil.put(normalizedHost, expiry);
                counter.set(0);
            }
        }
    }

    public final void recordAddressFailure(String host, IpVersion ipVersion) {
        // An IPv6 failure turns IPv6 off for every host, not just this one, until 1800000 ms from
        // now.
        if (ipVersion == IpVersion.IPV6) {
            long now = ((Number) this.clock.invoke()).longValue();
            this.ipv6DisabledUntil = now + this.ipv6DisableMs;
        }

        this.recordFailure(host);
    }

    // false while an unexpired entry for the host is in pinnedUntil or blockedUntil
    public final boolean shouldPinHost(String host) {
        if (!CoroutineUtils.isHostEligible(host)) {
            return false;
        }
        // Expired entries are dropped with remove(key, value), so an entry that another thread
        // refreshed in between survives. An eligible host that normalizes to an empty string skips
        // both maps and returns true.
        String normalizedHost = CoroutineUtils.normalizeHost(host);
        boolean skip = false;
        if (normalizedHost.length() != 0) {
            long now = ((Number) this.clock.invoke()).longValue();
            Long expiry = (Long) this.pinnedUntil.get(normalizedHost);
            if (expiry != null) {
                if (now < expiry) {
                    return false;
                }
                this.pinnedUntil.remove(normalizedHost, expiry);
            }

            Long blockExpiry = (Long) this.blockedUntil.get(normalizedHost);
            if (blockExpiry != null) {
                if (now >= blockExpiry) {
                    this.blockedUntil.remove(normalizedHost, blockExpiry);
                } else {
                    skip = true;
                }
            }
        }
        return !skip;
    }

    /**
     * After the preferred route failed for a host (loadArtbookImage): an IPv6 failure turns IPv6 off for a while
     * (recordAddressFailure), and the host is pinned to the system DNS.
     */
    public final void pinHost(String host, IpVersion ipVersion) {
        // recordAddressFailure counts the failure first and pinHost then clears the count. Unless
        // this failure reached the block threshold, it therefore leaves no count behind.
        this.recordAddressFailure(host, ipVersion);
        this.pinHost(host);
    }

    /** The image client of a manual retry (loadArtbookImage): the mirrors with the IPv6 fallback, else the plain client. */
    public static final class Bootstrap implements Call.Factory {
        public final DohResolver resolver;

        public Bootstrap(DohResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final Call newCall(Request request) {
            return this.resolver.interceptSafe(request);
        }
    }

    /** The image client once the preferred route failed and the host is pinned (loadArtbookImage): the plain client. */
    public static final class SystemFallback implements Call.Factory {
        public final DohResolver resolver;

        public SystemFallback(DohResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final Call newCall(Request request) {
            return this.resolver.getPrimaryClient().newCall(request);
        }
    }
}
