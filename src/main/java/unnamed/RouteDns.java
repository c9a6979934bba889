package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import okhttp3.Dns;

/**
 * The Dns of a route's client (DohResolver's "InetAddress"): a host that may take the route ({@code eligible},
 * DohResolver.shouldPinHost) resolves to the route's address; every other host goes to {@code fallback}.
 */
public final class RouteDns implements Dns {
    public final long routeId;
    public final String token;
    private final byte[] address;
    private final Function1 eligible;
    private final Dns fallback;

    public RouteDns(long routeId, String token, byte[] address, Function1 eligible, Dns fallback) {
        this.routeId = routeId;
        this.token = token;
        this.address = address;
        this.eligible = eligible;
        this.fallback = fallback;
    }

    public boolean pins(String host) {
        return Boolean.TRUE.equals(eligible.invoke(host));
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (pins(hostname)) {
            return Collections.singletonList(InetAddress.getByAddress(hostname, Arrays.copyOf(address, address.length)));
        }
        return fallback.lookup(hostname);
    }
}
