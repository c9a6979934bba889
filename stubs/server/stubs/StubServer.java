package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the site's servers (the API, bookcase, notice, link and image hosts the app names), for
 * tests and for running the app on this machine. HTTPS on port 443 of the loopback address that the hosts
 * file (target/stubs/hosts, made by stubs/setup.sh) gives the API host, with the keytool certificate
 * target/stubs/server.p12. Every reply is computed from the data folder and the state the server keeps.
 * Tests: {@code StubServer server = StubServer.start(); ... server.close();}. Command line: stubs/run-server.sh.
 * stubs/README.md describes the protocol.
 */
public final class StubServer implements AutoCloseable {
    private static final Pattern COVER = Pattern.compile("/image/\\d+/(\\d+)/\\1s?\\.jpg");
    private static final Pattern AVATAR = Pattern.compile("/avatars?/(\\d+)\\.jpg");
    private static final Pattern LINK = Pattern.compile("/book/(\\d+)(\\.html?)?");

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Library library;
    private final Api api;
    private final Deque<Long> recent = new ArrayDeque<>();
    private volatile int minVersion;
    private volatile int rateLimit;

    private StubServer(Path data, Path stubs) throws Exception {
        library = new Library(data);
        api = new Api(library);
        minVersion = library.setting("min_version");
        rateLimit = library.setting("rate_limit_per_second");
        InetAddress address = InetAddress.getByName(hostAddress(stubs.resolve("hosts"), "reader-api.example"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(stubs.resolve("server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on the data folder and target/stubs given by the system properties wk8.stubs.data and wk8.stubs.dir. */
    public static StubServer start() throws Exception {
        return start(Paths.get(System.getProperty("wk8.stubs.data", "stubs/data")));
    }

    public static StubServer start(Path data) throws Exception {
        return new StubServer(data, Paths.get(System.getProperty("wk8.stubs.dir", "target/stubs")));
    }

    /** Drops every session: the next call that needs one gets code 4. */
    public void expireSessions() {
        api.expireSessions();
    }

    /** Sets the lowest release version served; older apps get HTTP 426. */
    public void setMinVersion(int version) {
        minVersion = version;
    }

    /** Sets how many API calls a second are served before HTTP 429. */
    public void setRateLimit(int callsPerSecond) {
        rateLimit = callsPerSecond;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("stand-in server listening on " + server.server.getAddress() + " (Ctrl-C stops it)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }

    private static String hostAddress(Path hosts, String name) throws IOException {
        for (String line : Files.readAllLines(hosts)) {
            String[] fields = line.trim().split("\\s+");
            for (int i = 1; i < fields.length; i++) {
                if (fields[i].equals(name)) {
                    return fields[0];
                }
            }
        }
        throw new IOException(name + " is not in " + hosts);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            boolean get = exchange.getRequestMethod().equals("GET");
            switch (host) {
                case "reader-api.example":
                case "books.api.example":
                case "bookcase-api.example":
                    if (exchange.getRequestMethod().equals("POST") && (path.equals("/v2/api") || path.equals("/"))) {
                        api(exchange);
                    } else if (exchange.getRequestMethod().equals("POST") && path.equals("/v2/probe")) {
                        probe(exchange);
                    } else {
                        send(exchange, 405, "text/plain", new byte[0]);
                    }
                    return;
                case "doh.example":
                    doh(exchange);
                    return;
                case "config-service.example":
                    // The route config file; an If-None-Match of its ETag gets 304.
                    String etag = "\"" + Integer.toHexString(routeConfig().hashCode()) + "\"";
                    exchange.getResponseHeaders().add("ETag", etag);
                    if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                        send(exchange, 304, "text/plain", new byte[0]);
                    } else {
                        sendText(exchange, get && path.equals("/network/ip-candidates.txt") ? 200 : 404, routeConfig());
                    }
                    return;
                case "notice.example":
                    String notice = library.notices.get(path.replaceFirst("^/args/", ""));
                    sendText(exchange, get && notice != null ? 200 : 404, notice == null ? "" : notice);
                    return;
                case "links.reader.example":
                    Matcher link = LINK.matcher(path);
                    Library.Novel linked = link.matches() ? library.novels.get(Integer.parseInt(link.group(1))) : null;
                    if (linked == null) {
                        sendText(exchange, 404, "");
                    } else {
                        send(exchange, 200, "text/html; charset=utf-8", ("<!doctype html><html><head><title>" + linked.get("title")
                                + "</title></head><body><a href=\"wenku8://book/" + linked.aid + "\">" + linked.get("title")
                                + "</a></body></html>").getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                default:
                    image(exchange, host, path);
            }
        }
    }

    /** The route config: IP candidates for the app's hosts; the one candidate is this server's own address. */
    private String routeConfig() {
        return "v=wenku8-ip-candidates-v1;rev=stub-1;ttl=600;ip=" + server.getAddress().getAddress().getHostAddress();
    }

    /**
     * DNS over HTTPS in the JSON form (GET /resolve?name=N&type=TXT): the route config as the TXT record of
     * _network_cfg.config-service.example; any other name is NXDOMAIN (Status 3).
     */
    private void doh(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String name = query.replaceFirst("^(?:.*&)?name=([^&]*).*$", "$1");
        // A public DNS-over-HTTPS resolver answers any name that exists, but this stub resolves
        // only this one TXT name: every other query, including any other record type for the same
        // name, gets Status 3 (NXDOMAIN) with no Answer.
        boolean known = name.equals("_network_cfg.config-service.example") && query.contains("type=TXT");
        String answer = known ? ",\"Answer\":[{\"name\":\"" + name + ".\",\"type\":16,\"TTL\":600,\"data\":\"\\\""
                + routeConfig() + "\\\"\"}]" : "";
        send(exchange, 200, "application/dns-json", ("{\"Status\":" + (known ? 0 : 3) + answer + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void api(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Envelope envelope = "2".equals(exchange.getRequestHeaders().getFirst("X-WK8-Proto")) ? Envelope.open(body) : null;
        if (envelope == null) {
            send(exchange, 403, "text/plain", new byte[0]);
            return;
        }
        long now = System.currentTimeMillis();
        if (rateLimited(exchange, now)) {
            return;
        }
        if (envelope.releaseVersion < minVersion) {
            sendText(exchange, 426, "{\"min_version\":" + minVersion + ",\"message\":\""
                    + library.settings.getProperty("update_message") + "\"}");
            return;
        }
        if (Math.abs(envelope.timestamp - now) > 300_000L) {
            sendText(exchange, 401, "{\"server_time\":" + now + "}");
            return;
        }
        // The Cookie header carries the session; the cookie sealed in the envelope stands in for it.
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        Matcher session = Pattern.compile("PHPSESSID=([^;\\s]+)").matcher(cookie != null ? cookie : envelope.cookie);
        Api.Reply reply = api.handle(envelope.request, session.find() ? session.group(1) : null, now);
        if (reply == null) {
            sendText(exchange, 400, "");
            return;
        }
        if (reply.setSession != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + reply.setSession + "; path=/");
        }
        if (envelope.releaseVersion < library.setting("version_code")) {
            exchange.getResponseHeaders().add("X-WK8-Update-Hint", "1");
            exchange.getResponseHeaders().add("X-WK8-Min-Version", String.valueOf(minVersion));
        }
        send(exchange, 200, reply.contentType, reply.body.getBytes(StandardCharsets.UTF_8));
    }

    /** Past the rate limit of the last second: answers 429 with Retry-After 1. Else counts the call. */
    private boolean rateLimited(HttpExchange exchange, long now) throws IOException {
        synchronized (recent) {
            while (!recent.isEmpty() && now - recent.peekFirst() >= 1000) {
                recent.removeFirst();
            }
            if (recent.size() >= rateLimit) {
                exchange.getResponseHeaders().add("Retry-After", "1");
                send(exchange, 429, "text/plain", new byte[0]);
                return true;
            }
            recent.addLast(now);
            return false;
        }
    }

    /**
     * The network probe (POST /v2/probe, JSON {"schema":"wenku8-network-probe-v1","nonce":"<32 hex>"}): echoes the
     * nonce with what the server saw of the call (its role, the client's address family, the HTTP protocol, the
     * handler's time); 400 for any other body. Counts against the API's rate limit.
     */
    private void probe(HttpExchange exchange) throws IOException {
        long start = System.nanoTime();
        if (rateLimited(exchange, System.currentTimeMillis())) {
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher nonce = Pattern.compile("\"nonce\"\\s*:\\s*\"([0-9a-f]{32})\"").matcher(body);
        if (!body.contains("\"wenku8-network-probe-v1\"") || !nonce.find()) {
            sendText(exchange, 400, "");
            return;
        }
        String family = exchange.getRemoteAddress().getAddress() instanceof java.net.Inet6Address ? "ipv6" : "ipv4";
        send(exchange, 200, "application/json", ("{\"schema\":\"wenku8-network-probe-v1\",\"nonce\":\"" + nonce.group(1)
                + "\",\"endpointRole\":\"api\",\"ingressColo\":null,\"country\":null,\"asn\":null,\"clientIpFamily\":\"" + family
                + "\",\"httpProtocol\":\"" + exchange.getProtocol() + "\",\"transportRttMs\":null,\"transportRttSource\":null,"
                + "\"handlerElapsedMs\":" + (System.nanoTime() - start) / 1_000_000 + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Covers (/image/N/aid/aids.jpg), avatars, and the illustrations that chapter texts name: under /pictures/ on
     * pic.wenku8.cn, at the root on the other picture mirrors (as DohResolver's mirror list builds them).
     */
    private void image(HttpExchange exchange, String host, String path) throws IOException {
        Matcher cover = COVER.matcher(path);
        Matcher avatar = AVATAR.matcher(path);
        int seed;
        int width = 240;
        int height = 340;
        if (host.equals("img.wenku8.com") && cover.matches() && library.novels.containsKey(Integer.parseInt(cover.group(1)))) {
            seed = Integer.parseInt(cover.group(1));
        } else if (host.equals("pic.wenku8.cn") ? path.startsWith("/pictures/") && library.pictures.contains(path.substring(9))
                : host.startsWith("pic.") && library.pictures.contains(path)) {
            seed = path.hashCode();
            width = 600;
            height = 850;
        } else if (host.equals("avatar.wenku8.com") && avatar.matches()
                && library.accountById(Integer.parseInt(avatar.group(1))) != null) {
            seed = Integer.parseInt(avatar.group(1));
            width = 96;
            height = 96;
        } else {
            sendText(exchange, 404, "");
            return;
        }
        // Every image here is a flat colour chosen from the seed, with a dark frame, rather than
        // the site's real artwork. Only the size tells the kinds apart: 240x340 for a cover,
        // 600x850 for an illustration and 96x96 for an avatar.
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((seed * 0.618f) % 1f, 0.5f, 0.9f)));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(4, 4, width - 9, height - 9);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", jpeg);
        send(exchange, 200, "image/jpeg", jpeg.toByteArray());
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Gzips text replies when the client accepts it. */
    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (accept != null && accept.contains("gzip") && body.length > 0 && !type.startsWith("image/")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(body);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
