package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/**
 * RequestCall's Dns of one attempt (the minifier's SharedLambda kind 23): looks up through the route's Dns and
 * marks the HostState direct when the name was not pinned to the route.
 */
public final class SharedLambda implements Dns {
    private final HostState hostState;
    private final Dns routeDns;

    public SharedLambda(HostState hostState, Dns routeDns) {
        this.hostState = hostState;
        this.routeDns = routeDns;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (!(routeDns instanceof RouteDns) || !((RouteDns) routeDns).pins(hostname)) {
            hostState.direct = true;
        }
        return routeDns.lookup(hostname);
    }
}
